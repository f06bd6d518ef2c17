package adapters;

import java.util.Arrays;
import java.util.List;

/**
 * The colours offered in the text dialog's colour grids.
 */
public class PhotoItemKind {

    public static final List<String> items = Arrays.asList(
            "#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#3F51B5",
            "#2196F3", "#009688", "#4CAF50", "#FFEB3B", "#FF9800", "#795548");
}
