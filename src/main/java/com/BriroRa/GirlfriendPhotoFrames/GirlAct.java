/*
 * Runs the sticker editor. onCreate lists the fonts under assets/fonts. If EraseAct left a cut-out
 * in EditorPaths.erasedBitmap, it places that as a full-frame sticker and selects it. It then
 * builds the text dialog, wires the text button and requests an interstitial through GirlAdLoader.
 * The text button's handler uses textInput and textDialog, so createTextDialog must run first.
 * selectSticker keeps at most one sticker in edit mode, tracked through activeSticker. Back shows
 * the interstitial when one is held, then finishes.
 */
package com.BriroRa.GirlfriendPhotoFrames;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adapters.FrameAdapter;
import adapters.ItemAdapterHolder;
import adapters.ItemListProvider;

import app.colorpicker.ColorPicker;
import app.ui.listeners.GirlAddStickerClickListener;
import app.ui.listeners.GirlAdLoader;
import app.ui.listeners.GirlAlignClickListener;
import app.ui.listeners.GirlAlphaSeekListener;
import app.ui.listeners.GirlBackgroundColorListener;
import app.ui.listeners.GirlFocusListener;
import app.ui.listeners.GirlFrameTabClickListener;
import app.ui.listeners.GirlPhotoTabClickListener;
import app.ui.listeners.GirlStickerListener;
import app.ui.listeners.GirlTextColorListener;
import app.ui.listeners.GirlTextTabClickListener;
import app.util.EditorPaths;

import java.io.IOException;
import java.util.ArrayList;

import stickers.StickerView;

/**
 * Sticker editor: the cut-out from EraseAct and text stickers written in the text dialog, placed
 * on stickerFrame. Back shows the interstitial when one has loaded.
 */
public class GirlAct extends Activity {

    /**
     * Nothing in this class assigns it, so onBackPressed shows it only when it is not null.
     */
    public InterstitialAd interstitialAd;
    public FrameLayout stickerFrame;
    /**
     * onCreate adds the cut-out sticker here when there is one.
     */
    public ArrayList<StickerView> stickerViews = new ArrayList<>();
    /**
     * Null until the first selectSticker call, which is why selectSticker checks it before
     * clearing edit mode.
     */
    public StickerView activeSticker;
    public Dialog textDialog;
    public EditText textInput;
    /**
     * Tab buttons of the text dialog: 4 shows the keyboard tab, and 5 to 9 get the listeners wired
     * in createTextDialog.
     */
    public ImageView textDialogImage4, textDialogImage5, textDialogImage6, textDialogImage7,
            textDialogImage8, textDialogImage9;
    public GridView fontGrid, colorGrid, styleGrid;
    public View textOptionsLayout;
    public FrameAdapter stickerSettings;
    public ItemAdapterHolder itemAdapter;
    public ItemListProvider itemListProvider;
    /**
     * Entries take the form "fonts/name", relative to assets, which is the form
     * Typeface.createFromAsset in ItemListProvider expects.
     */
    public ArrayList<String> fontAssetPaths = new ArrayList<>();
    /**
     * Text alignment: 1 centre, 2 left, 3 right.
     */
    public int alignment = 1;
    /**
     * The text's background colour; the alpha bar keeps its RGB.
     */
    public int textBackgroundColor;

    public static void hideKeyboard(Context context, View view) {
        // Hides the soft keyboard for the window that holds view, using no flags.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public Bitmap cropToContent(Bitmap bitmap) {
        // Delegates to the static EraseAct.cropToContent.
        return EraseAct.cropToContent(bitmap);
    }

    /**
     * The given sticker becomes the one in edit mode; the previous one leaves it.
     */
    public void selectSticker(StickerView sticker) {
        if (activeSticker != null) {
            activeSticker.setInEdit(false);
        }
        activeSticker = sticker;
        activeSticker.setInEdit(true);
        // Raises the sticker above its siblings in stickerFrame, so the one being edited is drawn
        // on top.
        activeSticker.bringToFront();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.girl_activity);
        stickerFrame = findViewById(R.id.stickerFrame);
        try {
            // list returns names without the folder, so the "fonts/" prefix is added. On
            // IOException the list stays empty or partial, and the editor still opens.
            for (String name : getAssets().list("fonts")) {
                fontAssetPaths.add("fonts/" + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (EditorPaths.erasedBitmap != null) {
            StickerView sticker = new StickerView(this);
            sticker.setImageBitmap(EditorPaths.erasedBitmap);
            sticker.setOperationListener(new GirlStickerListener(this, sticker));
            // MATCH_PARENT makes the sticker view cover the whole frame.
            stickerFrame.addView(sticker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            stickerViews.add(sticker);
            selectSticker(sticker);
        }

        // Must come before the text button listener, whose handler reads textInput and textDialog.
        createTextDialog();
        findViewById(R.id.textBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each opening starts from empty text, and focus is re-enabled before
                // showKeyboardTab requests it.
                textInput.setText("");
                textInput.setFocusable(true);
                textInput.setFocusableInTouchMode(true);
                showKeyboardTab();
                textDialog.show();
            }
        });

        // The ad unit id comes from string resources, and GirlAdLoader receives the load result.
        InterstitialAd.load(this, getString(R.string.str_interstitial), new AdRequest(new AdRequest.Builder()), new GirlAdLoader(this));
    }

    public void createTextDialog() {
        textDialog = new Dialog(this);
        textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        textDialog.setContentView(R.layout.text_dialog);
        // These lookups run on the dialog, not the activity, because the views live in
        // text_dialog.
        textInput = textDialog.findViewById(R.id.textInput);
        textDialogImage4 = textDialog.findViewById(R.id.textDialogImage4);
        textDialogImage5 = textDialog.findViewById(R.id.textDialogImage5);
        textDialogImage6 = textDialog.findViewById(R.id.textDialogImage6);
        textDialogImage7 = textDialog.findViewById(R.id.textDialogImage7);
        textDialogImage8 = textDialog.findViewById(R.id.textDialogImage8);
        textDialogImage9 = textDialog.findViewById(R.id.textDialogImage9);
        fontGrid = textDialog.findViewById(R.id.fontGrid);
        colorGrid = textDialog.findViewById(R.id.colorGrid);
        styleGrid = textDialog.findViewById(R.id.styleGrid);
        textOptionsLayout = textDialog.findViewById(R.id.textOptionsLayout);

        textInput.setOnFocusChangeListener(new GirlFocusListener(this));
        textDialogImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboardTab();
            }
        });
        textDialogImage5.setOnClickListener(new GirlTextTabClickListener(this));
        textDialogImage6.setOnClickListener(new GirlFrameTabClickListener(this));
        textDialogImage7.setOnClickListener(new GirlPhotoTabClickListener(this));
        textDialogImage8.setOnClickListener(new GirlAlignClickListener(this));
        textDialogImage9.setOnClickListener(new GirlAddStickerClickListener(this));
        ((SeekBar) textDialog.findViewById(R.id.alphaSeek)).setOnSeekBarChangeListener(new GirlAlphaSeekListener(this));
        textDialog.findViewById(R.id.textColorBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the input's current text colour.
                new ColorPicker(GirlAct.this, textInput.getCurrentTextColor(), false,
                        new GirlTextColorListener(GirlAct.this)).dialog.show();
            }
        });
        textDialog.findViewById(R.id.bgColorBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at textBackgroundColor, which ItemAdapterHolder also updates
                // when a background swatch is tapped.
                new ColorPicker(GirlAct.this, textBackgroundColor, true,
                        new GirlBackgroundColorListener(GirlAct.this)).dialog.show();
            }
        });
    }

    /**
     * The keyboard tab: selected look, the grids and options hidden, the input focused.
     */
    public void showKeyboardTab() {
        // Tab 4 gets the selected colour, and every other tab gets the textdia9 drawable.
        textDialogImage4.setBackgroundResource(R.color.girl_color_8);
        textDialogImage5.setBackgroundResource(R.drawable.textdia9);
        textDialogImage6.setBackgroundResource(R.drawable.textdia9);
        textDialogImage7.setBackgroundResource(R.drawable.textdia9);
        textDialogImage8.setBackgroundResource(R.drawable.textdia9);
        textDialogImage9.setBackgroundResource(R.drawable.textdia9);
        fontGrid.setVisibility(View.GONE);
        colorGrid.setVisibility(View.GONE);
        styleGrid.setVisibility(View.GONE);
        textOptionsLayout.setVisibility(View.GONE);
        // The grids and options are hidden, so the input is the only part of the dialog left
        // showing.
        textInput.requestFocus();
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        // Runs whether or not an ad was shown.
        finish();
    }
}
