/*
 * Runs a full-screen editor where the user erases parts of a photo with a finger brush or paints
 * them back from a second source bitmap, then saves the result as a PNG. EraseTouchListener maps
 * each touch from screen to bitmap coordinates and strokes a shared Path onto editCanvas, which
 * draws into editBitmap. After each stroke that touched the bitmap, a copy of editBitmap goes onto
 * undoStack and redoStack is emptied. Restore mode previews erased pixels from sourcePixels at
 * alpha restoreAlpha, and those pixels are stripped again before saving. On submit,
 * BitmapPrepareTask strips and crops the image into EditorPaths.erasedBitmap, then FileSaveTask
 * writes it and finishes with RESULT_OK.
 */
package com.BriroRa.GirlfriendPhotoFrames;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.act.restoreitem.BrushImageView;
import com.act.restoreitem.TouchImageView;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;

import app.ui.listeners.CompareTouchListener;
import app.ui.listeners.EraseClickListener;
import app.ui.listeners.EraseLastClickListener;
import app.ui.listeners.EraseImageLoader;
import app.ui.listeners.EraseOperationListener;
import app.ui.listeners.EraseUndoClickListener;
import app.ui.listeners.PointSeekListener;
import app.ui.listeners.RedoClickListener;
import app.ui.listeners.RestoreClickListener;
import app.ui.listeners.SizeSeekListener;
import app.ui.listeners.SubmitClickListener;
import app.ui.listeners.ZoomClickListener;

import base.BaseActivity;

import adapters.BgAdapter;

import app.util.EditorPaths;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Stack;
import java.util.Vector;

public class EraseAct extends BaseActivity {
    public SeekBar pointSeekBar;
    /**
     * Stroke width in bitmap pixels, fixed at ACTION_DOWN as brushSize divided by the zoom at that
     * moment, so the mark keeps the same on-screen size at any zoom.
     */
    public int strokeWidth;
    public View bottomLayout;
    public ImageView eraseIcon;
    /**
     * Mutable ARGB_8888 working image that strokes draw into through editCanvas; undo snapshots
     * are copies of it.
     */
    public Bitmap editBitmap;
    public ImageView restoreIcon;
    public BrushImageView brushView;
    public ImageView zoomIcon;
    public TextView sizeText;
    public ImageView eraseLastIcon;
    public float touchX;
    public TextView eraseLabel;
    public float touchY;
    public TextView restoreLabel;
    /**
     * Set once any point of the current stroke lands inside editBitmap; only such strokes are
     * pushed to undoStack.
     */
    public boolean touchedBitmap;
    public TextView zoomLabel;
    /**
     * Image that restore strokes paint back from; resetCanvas caches its pixels in sourcePixels.
     */
    public Bitmap restoreSourceBitmap;
    public TextView eraseLastLabel;
    public String imagePath;
    public ProgressDialog saveProgressDialog;
    public Bitmap sourceBitmap;
    public SeekBar sizeSeekBar;
    public View compareButton;
    public TouchImageView touchImageView;
    public TextView redoCountText;
    public TextView undoCountText;
    public View undoButton;
    public View redoButton;
    public int scanWidth;
    public int scanHeight;
    public Paint outlinePaint;
    public ProgressDialog prepareProgressDialog;
    public MLImageSegmentationAnalyzer segmentationAnalyzer;
    public View backButton;
    public View submitButton;
    public View transparentBackground;
    public Canvas editCanvas;
    public int currentMode;
    public AlertDialog.Builder backDialogBuilder;
    public ProgressDialog restoreProgressDialog;
    public Path drawPath;
    public int bitmapHeight;
    public RelativeLayout eraseLayout;
    public int bitmapWidth;
    public Point screenSize;
    /**
     * Row-major ARGB pixels of restoreSourceBitmap. restoreTransparentPixels indexes it with
     * editBitmap's width, so both bitmaps must have the same size.
     */
    public int[] sourcePixels;
    /**
     * Mode values: erase 1, restore 3, target 4, idle 5, zoom 6. touchMode 0 means no
     * single-finger stroke is running.
     */
    public int idleMode = 5;
    /**
     * Seek-bar progress for the non-target brush; onCreate scales it by density before first use.
     */
    public int brushProgress = 10;
    public int eraseMode = 1;
    public int targetMode = 4;
    public int maxValue = 100;
    public int minValue = 30;
    public int touchMode = 1;
    public int zoomMode = 6;
    public int restoreMode = 3;
    public int defaultWidth = 640;
    public int defaultHeight = 960;
    /**
     * Snapshots of editBitmap taken after each counted stroke; at most maxUndoSize are kept, and
     * the oldest is dropped first.
     */
    public Stack<Bitmap> undoStack = new Stack<>();
    public Stack<Bitmap> redoStack = new Stack<>();
    public float brushSizeMax = 180.0f;
    public float targetSizeMax = 140.0f;
    public float brushSizeMin = 50.0f;
    public float targetSizeMin = 60.0f;
    /**
     * Alpha that marks preview pixels: restoreTransparentPixels writes it, and
     * applyThresholdToMain and removeThresholdPixels clear every pixel carrying exactly this
     * alpha.
     */
    public short restoreAlpha = 150;
    public float brushSize = 50.0f;
    public Vector<Integer> strokeWidths = new Vector<>();
    public float density = 1.0f;
    /**
     * Screen pixels between the finger and the brush point; the drawn point sits this far above
     * the touch, so the finger does not hide it.
     */
    public int brushOffset = 80;
    public Vector<Integer> pathStrokeWidths = new Vector<>();
    public ArrayList<Path> paths = new ArrayList<>();
    public int maxUndoSize = 30;

    /**
     * Background step of saving: builds the final bitmap off the UI thread, then hands over to
     * FileSaveTask.
     */
    public class BitmapPrepareTask extends AsyncTask {
        public String result = "Exception Caught";

        @Override
        public void onPreExecute() {
            EraseAct.this.prepareProgressDialog = new ProgressDialog(EraseAct.this, R.style.AppItem3);
            EraseAct.this.prepareProgressDialog.setMessage("Please wait...saving photo");
            EraseAct.this.prepareProgressDialog.setCancelable(false);
            EraseAct.this.prepareProgressDialog.setCanceledOnTouchOutside(false);
            EraseAct.this.prepareProgressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            try {
                // Strips restore-preview pixels (only in restore mode) and then crops to the
                // non-transparent area; if either throws, EditorPaths.erasedBitmap keeps whatever
                // it held before.
                EditorPaths.erasedBitmap = EraseAct.this.cropToContent(EraseAct.this.removeThresholdPixels());
            } catch (Exception e) {
                return this.result;
            }
            return this.result;
        }

        @Override
        public void onPostExecute(Object obj) {
            try {
                if (EditorPaths.erasedBitmap != null) {
                    ProgressDialog dialog = EraseAct.this.prepareProgressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Writing starts only after the prepare dialog is gone, so just one progress
                    // dialog shows at a time.
                    new FileSaveTask().execute(new String[]{""});
                }
            } catch (Exception e) {
                ProgressDialog dialog = EraseAct.this.prepareProgressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }

    public class EraseTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // While currentMode is 0, touches are consumed without zooming or drawing.
            if (EraseAct.this.currentMode == 0) {
                return true;
            }
            int action = motionEvent.getAction();
            if (motionEvent.getPointerCount() != 1) {
                // multi-touch is handled by the zoomable image view
                EraseAct.this.touchImageView.onTouchEvent(motionEvent);
                // Setting touchMode to 0 stops a running stroke: later single-finger MOVE events
                // match no drawing mode until the next ACTION_DOWN.
                EraseAct.this.touchMode = 0;
                EraseAct.this.brushView.setMODE(EraseAct.this.touchMode);
            } else if (action == MotionEvent.ACTION_DOWN) {
                // Each new stroke starts as not counted for undo.
                EraseAct.this.touchedBitmap = false;
                EraseAct.this.touchImageView.onTouchEvent(motionEvent);
                EraseAct.this.touchMode = EraseAct.this.currentMode;
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                float currentZoom = EraseAct.this.touchImageView.getCurrentZoom();
                // The drawn point is brushOffset above the finger; with brushOffset 80, a touch at
                // y 600 draws at y 520 before the pan and zoom conversion.
                float offsetY = y - EraseAct.this.brushOffset;
                if (EraseAct.this.paths.size() > 0) {
                    // Only the current stroke is kept in these lists; starting a new one drops the
                    // previous entries.
                    EraseAct.this.paths.clear();
                    EraseAct.this.pathStrokeWidths.clear();
                }
                PointF transForm = EraseAct.this.touchImageView.getTransForm();
                // convert screen coordinates to bitmap coordinates
                EraseAct.this.drawPath.moveTo((int) ((x - transForm.x) / currentZoom),
                        (int) ((offsetY - transForm.y) / currentZoom));
                // Example: brushSize 57.2 at zoom 2 gives a stroke width of 28 after int
                // truncation.
                EraseAct.this.strokeWidth = (int) (EraseAct.this.brushSize / currentZoom);
                EraseAct.this.updateBrushCursor(motionEvent.getX(), motionEvent.getY());
            } else if (action == MotionEvent.ACTION_MOVE) {
                EraseAct.this.touchX = motionEvent.getX();
                EraseAct.this.touchY = motionEvent.getY();
                EraseAct.this.updateBrushCursor(EraseAct.this.touchX, EraseAct.this.touchY);
                // Only the erase, restore and target modes react to movement; idle, zoom and 0
                // just move the cursor.
                int mode = EraseAct.this.touchMode;
                if (mode == EraseAct.this.eraseMode || mode == EraseAct.this.restoreMode || mode == EraseAct.this.targetMode) {
                    Bitmap bitmap = EraseAct.this.editBitmap;
                    float currentZoom = EraseAct.this.touchImageView.getCurrentZoom();
                    float offsetY = EraseAct.this.touchY - EraseAct.this.brushOffset;
                    PointF transForm = EraseAct.this.touchImageView.getTransForm();
                    int bitmapX = (int) ((EraseAct.this.touchX - transForm.x) / currentZoom);
                    int bitmapY = (int) ((offsetY - transForm.y) / currentZoom);
                    // The stroke counts for undo once a point falls inside the bitmap, row 0 and
                    // column 0 included.
                    if (!EraseAct.this.touchedBitmap && bitmapX >= 0
                            && bitmapX < bitmap.getWidth() && bitmapY >= 0
                            && bitmapY < bitmap.getHeight()) {
                        EraseAct.this.touchedBitmap = true;
                    }
                    if (EraseAct.this.touchMode != EraseAct.this.targetMode) {
                        // The path grows by one segment per move, and the whole path from the down
                        // point is redrawn each time; in target mode nothing is added or drawn
                        // here.
                        EraseAct.this.drawPath.lineTo(bitmapX, bitmapY);
                    }
                    if (EraseAct.this.touchMode != EraseAct.this.targetMode) {
                        // Which paint is used depends on currentMode, so a mode switch mid-stroke
                        // changes what the rest of the stroke does.
                        if (EraseAct.this.currentMode == EraseAct.this.eraseMode) {
                            // clear pixels along the path
                            Paint paint = new Paint();
                            paint.setStrokeWidth(EraseAct.this.strokeWidth);
                            paint.setColor(Color.TRANSPARENT);
                            paint.setStyle(Paint.Style.STROKE);
                            paint.setAntiAlias(true);
                            paint.setStrokeJoin(Paint.Join.ROUND);
                            paint.setStrokeCap(Paint.Cap.ROUND);
                            // SRC with a transparent colour writes alpha 0 instead of blending, so
                            // covered pixels become fully transparent and redrawing the same path
                            // is harmless.
                            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                            EraseAct.this.editCanvas.drawPath(EraseAct.this.drawPath, paint);
                        } else if (EraseAct.this.currentMode == EraseAct.this.restoreMode) {
                            // paint the original image back along the path
                            Paint paint = new Paint();
                            paint.setStrokeWidth(EraseAct.this.strokeWidth);
                            paint.setColor(Color.WHITE);
                            paint.setStyle(Paint.Style.STROKE);
                            paint.setAntiAlias(true);
                            paint.setStrokeJoin(Paint.Join.ROUND);
                            paint.setStrokeCap(Paint.Cap.ROUND);
                            // The shader has no matrix, so source pixel (x, y) lands on edit pixel
                            // (x, y); this lines up only when both bitmaps have the same size.
                            paint.setShader(new BitmapShader(EraseAct.this.restoreSourceBitmap,
                                    Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                            EraseAct.this.editCanvas.drawPath(EraseAct.this.drawPath, paint);
                        }
                    }
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                EraseAct.this.touchMode = EraseAct.this.idleMode;
                if (EraseAct.this.touchedBitmap) {
                    // At 30 snapshots the bottom (oldest) entry is removed before pushing, so the
                    // stack never grows past maxUndoSize.
                    if (EraseAct.this.undoStack.size() >= EraseAct.this.maxUndoSize) {
                        EraseAct.this.undoStack.remove(0);
                    }
                    EraseAct.this.strokeWidths.add(EraseAct.this.strokeWidth);
                    // A fresh Path is created only for a counted stroke; otherwise the next
                    // ACTION_DOWN continues the same Path object.
                    EraseAct.this.drawPath = new Path();
                    // The snapshot is a mutable copy taken after the stroke, so later drawing does
                    // not change it.
                    EraseAct.this.undoStack.push(EraseAct.this.editBitmap.copy(EraseAct.this.editBitmap.getConfig(), true));
                    // A new counted stroke discards redo history and recycles its bitmaps.
                    EraseAct.this.clearRedoStack();
                    EraseAct.this.updateUndoRedoButtons();
                }
                EraseAct.this.brushView.setMODE(EraseAct.this.currentMode);
                EraseAct.this.touchMode = 0;
            }
            return true;
        }
    }

    /**
     * Final step of saving: writes EditorPaths.erasedBitmap to storage behind saveProgressDialog,
     * then closes the screen.
     */
    public class FileSaveTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            EraseAct.this.saveProgressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            try {
                EraseAct.saveBitmapToFile(EraseAct.this);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Object obj) {
            if (EraseAct.this.saveProgressDialog.isShowing() || EraseAct.this.saveProgressDialog != null) {
                EraseAct.this.saveProgressDialog.dismiss();
            }
            // The result carries only a fixed "data" extra.
            Intent intent = new Intent();
            intent.putExtra("data", "data");
            // The caller gets the marker extra, not the file path.
            EraseAct.this.setResult(RESULT_OK, intent);
            EraseAct.this.finish();
        }
    }

    /**
     * Writes EditorPaths.erasedBitmap as a PNG in a folder under the public Pictures directory and
     * returns the path, whether or not the write succeeded.
     */
    public static String saveBitmapToFile(EraseAct eraseAct) throws InterruptedException {
        String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/gfbfheny1/.restore/";
        // The millisecond timestamp makes file names differ between saves made in different
        // milliseconds.
        String fileName = System.currentTimeMillis() + ".png";
        String filePath = directory + fileName;
        File file = new File(filePath);
        // mkdirs creates the folder on first use; its result is not checked, and a failed open
        // lands in the FileNotFoundException branch.
        file.getParentFile().mkdirs();
        // BitmapPrepareTask has already cropped the bitmap, so it is written as it is.
        try (FileOutputStream fileOutputStream = new FileOutputStream(filePath)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            EditorPaths.erasedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return filePath;
    }

    /**
     * Switches the toolbar into restore mode: the restore entries get one colour resource and the
     * other three get another, and erased areas become visible as previews.
     */
    public static void resetToolbarState(EraseAct eraseAct) {
        try {
            eraseAct.eraseIcon.setColorFilter(eraseAct.getResources().getColor(R.color.girl_color_4));
            eraseAct.eraseLabel.setTextColor(eraseAct.getResources().getColor(R.color.girl_color_4));
            eraseAct.restoreIcon.setColorFilter(eraseAct.getResources().getColor(R.color.girl_color_7));
            eraseAct.restoreLabel.setTextColor(eraseAct.getResources().getColor(R.color.girl_color_7));
            eraseAct.zoomIcon.setColorFilter(eraseAct.getResources().getColor(R.color.girl_color_4));
            eraseAct.zoomLabel.setTextColor(eraseAct.getResources().getColor(R.color.girl_color_4));
            eraseAct.eraseLastIcon.setColorFilter(eraseAct.getResources().getColor(R.color.girl_color_4));
            eraseAct.eraseLastLabel.setTextColor(eraseAct.getResources().getColor(R.color.girl_color_4));
            eraseAct.bottomLayout.setVisibility(View.GONE);
            eraseAct.sizeText.setText("Brush size");
            // The brush view is given the erase mode value while currentMode becomes restore.
            eraseAct.brushView.setMODE(eraseAct.eraseMode);
            eraseAct.currentMode = eraseAct.restoreMode;
            // currentMode is already restore here, so setBrushSize uses the brush formula and
            // keeps brushProgress.
            eraseAct.setBrushSize(eraseAct.brushProgress);
            eraseAct.sizeSeekBar.setProgress(eraseAct.brushProgress);
            // Calling this again is harmless: preview pixels already have alpha 150, not 0, so
            // they are left as they are.
            eraseAct.restoreTransparentPixels();
            eraseAct.compareButton.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Moves the on-screen brush circle to a touch point; the radius is half of brushSize in screen
     * pixels, not bitmap pixels.
     */
    public void updateBrushCursor(float x, float y) {
        BrushImageView brushImageView = this.brushView;
        brushImageView.offset = this.brushOffset;
        brushImageView.centerX = x;
        brushImageView.centerY = y;
        brushImageView.radius = this.brushSize / 2.0f;
        brushImageView.invalidate();
    }

    /**
     * Maps seek-bar progress to a brush diameter. In target mode the range is 60 upward, and
     * brushProgress is left alone.
     */
    public void setBrushSize(int progress) {
        if (this.currentMode == this.targetMode) {
            // Example: progress 80 gives (140-60)/140*80 + 60 ≈ 105.7.
            this.brushSize = (this.targetSizeMax - this.targetSizeMin) / this.targetSizeMax * progress + this.targetSizeMin;
        } else {
            // Example: progress 10 at density 1 gives 130/180*10 + 50 ≈ 57.2; at density 2,
            // onCreate passes 20, giving 130/180*20*2 + 50 ≈ 78.9.
            this.brushSize = (this.brushSizeMax - this.brushSizeMin) / this.brushSizeMax * progress * this.density + this.brushSizeMin;
            this.brushProgress = progress;
        }
        BrushImageView brushImageView = this.brushView;
        brushImageView.radius = this.brushSize / 2.0f;
        brushImageView.invalidate();
    }

    /**
     * Rebuilds the working image from sourceBitmap, caches the restore pixels, clears stroke
     * history lists and dismisses the dialog opened in onCreate.
     */
    public void resetCanvas() {
        this.editCanvas = null;
        // createBitmap gives a mutable ARGB_8888 bitmap, which a Canvas can draw into.
        this.editBitmap = Bitmap.createBitmap(this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        this.editCanvas = new Canvas(this.editBitmap);
        this.editCanvas.drawBitmap(this.sourceBitmap, 0.0f, 0.0f, null);
        this.touchImageView.setImageBitmap(this.editBitmap);
        // Shows the image at 0.9 zoom, centred on the middle of the bitmap.
        this.touchImageView.setZoom(0.9f, 0.5f, 0.5f, true);
        int width = this.restoreSourceBitmap.getWidth();
        this.sourcePixels = new int[this.restoreSourceBitmap.getHeight() * width];
        this.restoreSourceBitmap.getPixels(this.sourcePixels, 0, this.restoreSourceBitmap.getWidth(), 0, 0,
                this.restoreSourceBitmap.getWidth(), this.restoreSourceBitmap.getHeight());
        this.strokeWidths.clear();
        this.paths.clear();
        this.pathStrokeWidths.clear();
        this.touchImageView.setPan(false);
        this.brushView.invalidate();
        this.restoreProgressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation; "No" just closes the dialog and the editor stays as it is.
        this.backDialogBuilder = new AlertDialog.Builder(this, R.style.AppItem3);
        this.backDialogBuilder.setMessage("Are you sure want to back ?");
        this.backDialogBuilder.setCancelable(true);
        this.backDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            @Override
            @SuppressLint("InlinedApi")
            public void onClick(DialogInterface dialogInterface, int i) {
                // Nothing is saved.
                EraseAct.this.setResult(RESULT_CANCELED);
                EraseAct.this.finish();
            }
        });
        this.backDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        this.backDialogBuilder.create().show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.erase_activity);
        this.eraseLayout = (RelativeLayout) findViewById(R.id.relErase1);
        this.imagePath = getIntent().getStringExtra("path");
        this.redoButton = findViewById(R.id.redoBtn);
        this.undoButton = findViewById(R.id.undoBtn);
        this.redoCountText = (TextView) findViewById(R.id.redoMsg);
        this.undoCountText = (TextView) findViewById(R.id.undoMsg);
        this.submitButton = findViewById(R.id.submitBtn);
        this.compareButton = findViewById(R.id.compareBtn);
        // Density must be read before brushProgress is scaled on the next line.
        this.density = getResources().getDisplayMetrics().density;
        this.brushProgress = (int) (this.brushProgress * this.density);
        this.bottomLayout = findViewById(R.id.bottomLayout2);
        this.transparentBackground = findViewById(R.id.transBg2);
        // swallow clicks on the transparent overlay
        this.transparentBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        this.backButton = findViewById(R.id.backBtn);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EraseAct.this.onBackPressed();
            }
        });
        this.drawPath = new Path();
        this.screenSize = new Point();
        // The screen size is used below to place the brush cursor at the centre of the screen.
        getWindowManager().getDefaultDisplay().getSize(this.screenSize);
        this.restoreProgressDialog = new ProgressDialog(this, R.style.AppItem3);
        this.restoreProgressDialog.setMessage("Please wait...restoring photo");
        this.restoreProgressDialog.setCancelable(false);
        this.restoreProgressDialog.setCanceledOnTouchOutside(false);
        // This dialog stays up until resetCanvas dismisses it.
        this.restoreProgressDialog.show();
        this.touchImageView = (TouchImageView) findViewById(R.id.touchImgView1);
        this.brushView = (BrushImageView) findViewById(R.id.brushImgView1);
        this.touchImageView.setOnTouchListener(new EraseTouchListener());
        this.sizeText = (TextView) findViewById(R.id.sizeTxt);
        this.undoButton.setOnClickListener(new EraseUndoClickListener(this));
        this.redoButton.setOnClickListener(new RedoClickListener(this));
        this.submitButton.setOnClickListener(new SubmitClickListener(this));
        this.touchImageView.setOnTouchListener(new EraseTouchListener());

        this.sizeSeekBar = (SeekBar) findViewById(R.id.seekSize);
        this.sizeSeekBar.setOnSeekBarChangeListener(new SizeSeekListener(this));
        this.pointSeekBar = (SeekBar) findViewById(R.id.pointSeek);
        this.pointSeekBar.setOnSeekBarChangeListener(new PointSeekListener(this));
        this.compareButton.setOnTouchListener(new CompareTouchListener(this));
        // Setting the seek bar here calls PointSeekListener with the new value.
        this.pointSeekBar.setProgress(80);
        // currentMode is still 0 at this point, so the brush formula is used, not the target one.
        setBrushSize(this.brushProgress);
        this.sizeSeekBar.setProgress(this.brushProgress);
        this.sizeText.setText("Threshold \n color");
        this.brushView.setMODE(this.idleMode);
        // Starting idle means single-finger moves draw nothing until a tool is chosen.
        this.currentMode = this.idleMode;
        // Image loading runs on its own thread so the UI thread is not blocked.
        new Thread(new EraseImageLoader(this)).start();
        Point screenSize = this.screenSize;
        updateBrushCursor(screenSize.x / 2, screenSize.y / 2);
        BgAdapter bgAdapter = new BgAdapter(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyBg2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(bgAdapter);
        bgAdapter.itemClickListener = new EraseOperationListener(this);
        this.eraseIcon = (ImageView) findViewById(R.id.eraseBtn2);
        this.eraseLabel = (TextView) findViewById(R.id.eraseBtn3);
        this.restoreIcon = (ImageView) findViewById(R.id.restoreBtn2);
        this.restoreLabel = (TextView) findViewById(R.id.restoreBtn3);
        this.zoomIcon = (ImageView) findViewById(R.id.zoomBtn2);
        this.zoomLabel = (TextView) findViewById(R.id.zoomBtn3);
        this.eraseLastIcon = (ImageView) findViewById(R.id.eraseLast2);
        this.eraseLastLabel = (TextView) findViewById(R.id.eraseLast3);
        findViewById(R.id.eraseBtn).setOnClickListener(new EraseClickListener(this));
        findViewById(R.id.restoreBtn).setOnClickListener(new RestoreClickListener(this));
        findViewById(R.id.zoomBtn).setOnClickListener(new ZoomClickListener(this));
        findViewById(R.id.eraseLast1).setOnClickListener(new EraseLastClickListener(this));

        // Red, round-jointed stroke paint that multiplies with what lies below it.
        this.outlinePaint = new Paint();
        this.outlinePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        this.outlinePaint.setColor(Color.RED);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        this.outlinePaint.setAntiAlias(true);
        this.outlinePaint.setStrokeJoin(Paint.Join.ROUND);
        this.outlinePaint.setStrokeCap(Paint.Cap.ROUND);

        // Not shown yet; FileSaveTask.onPreExecute shows it.
        this.saveProgressDialog = new ProgressDialog(this, R.style.AppItem3);
        this.saveProgressDialog.setMessage("Please wait...");
        this.saveProgressDialog.setIndeterminate(false);
        this.saveProgressDialog.setCancelable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each bitmap is recycled and the field nulled, so no later code can draw with a recycled
        // bitmap through these fields.
        if (this.sourceBitmap != null) {
            this.sourceBitmap.recycle();
            this.sourceBitmap = null;
        }
        if (this.editBitmap != null) {
            this.editBitmap.recycle();
            this.editBitmap = null;
        }
        if (this.restoreSourceBitmap != null) {
            this.restoreSourceBitmap.recycle();
            this.restoreSourceBitmap = null;
        }
        while (!this.undoStack.empty()) {
            this.undoStack.pop().recycle();
        }
        // Redo bitmaps must be recycled here, before the next lines null both stacks.
        clearRedoStack();
        this.undoStack = null;
        this.redoStack = null;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    /**
     * Same clearing as removeThresholdPixels, but in place on editBitmap, whatever the mode; the
     * returned value is editBitmap itself.
     */
    public Bitmap applyThresholdToMain() {
        this.bitmapWidth = this.editBitmap.getWidth();
        this.bitmapHeight = this.editBitmap.getHeight();
        int width = this.editBitmap.getWidth();
        int[] pixels = new int[this.editBitmap.getHeight() * width];
        this.editBitmap.getPixels(pixels, 0, this.editBitmap.getWidth(), 0, 0, this.editBitmap.getWidth(), this.editBitmap.getHeight());
        this.scanWidth = this.bitmapWidth;
        this.scanHeight = this.bitmapHeight;
        for (int y = 0; y < this.scanHeight; y++) {
            for (int x = 0; x < this.scanWidth; x++) {
                int index = (this.bitmapWidth * y) + x;
                // drop pixels that were only shown as restore preview
                if ((pixels[index] >> 24 & 0xff) == this.restoreAlpha) {
                    pixels[index] = 0;
                }
            }
        }
        this.editBitmap.setPixels(pixels, 0, this.bitmapWidth, 0, 0, this.bitmapWidth, this.bitmapHeight);
        this.touchImageView.invalidate();
        return this.editBitmap;
    }

    /**
     * Empties the redo stack and recycles each bitmap, since nothing else refers to them once
     * popped.
     */
    public final void clearRedoStack() {
        while (!this.redoStack.empty()) {
            this.redoStack.pop().recycle();
        }
    }

    /**
     * Fills each fully transparent pixel with the matching source colour at alpha restoreAlpha, so
     * erased areas show faintly.
     */
    public void restoreTransparentPixels() {
        this.bitmapWidth = this.editBitmap.getWidth();
        this.bitmapHeight = this.editBitmap.getHeight();
        int width = this.editBitmap.getWidth();
        int[] pixels = new int[this.editBitmap.getHeight() * width];
        this.editBitmap.getPixels(pixels, 0, this.editBitmap.getWidth(), 0, 0, this.editBitmap.getWidth(), this.editBitmap.getHeight());
        this.scanWidth = this.bitmapWidth;
        this.scanHeight = this.bitmapHeight;
        for (int y = 0; y < this.scanHeight; y++) {
            for (int x = 0; x < this.scanWidth; x++) {
                int index = (this.bitmapWidth * y) + x;
                // Only alpha exactly 0 counts as erased; the half-transparent edges left by
                // anti-aliased erasing are left as they are.
                int alpha = (pixels[index] >> 24) & 255;
                int red = (this.sourcePixels[index] >> 16) & 255;
                int green = (this.sourcePixels[index] >> 8) & 255;
                int blue = this.sourcePixels[index] & 255;
                // show erased pixels semi-transparently from the source image
                if (alpha == 0) {
                    // Example: source 0xFF336699 gives 0x96336699; the source's own alpha is
                    // dropped and replaced by 150.
                    pixels[index] = red << 16 | green << 8 | blue | this.restoreAlpha << 24;
                }
            }
        }
        this.editBitmap.setPixels(pixels, 0, this.bitmapWidth, 0, 0, this.bitmapWidth, this.bitmapHeight);
        this.touchImageView.invalidate();
    }

    /**
     * Outside restore mode, editBitmap itself is returned unchanged; in restore mode, a new bitmap
     * without the preview pixels is returned and editBitmap is left as it is.
     */
    public Bitmap removeThresholdPixels() {
        if (this.currentMode != this.restoreMode) {
            return this.editBitmap;
        }
        this.bitmapWidth = this.editBitmap.getWidth();
        this.bitmapHeight = this.editBitmap.getHeight();
        int width = this.editBitmap.getWidth();
        int[] pixels = new int[this.editBitmap.getHeight() * width];
        this.editBitmap.getPixels(pixels, 0, this.editBitmap.getWidth(), 0, 0, this.editBitmap.getWidth(), this.editBitmap.getHeight());
        this.scanWidth = this.bitmapWidth;
        this.scanHeight = this.bitmapHeight;
        for (int y = 0; y < this.scanHeight; y++) {
            for (int x = 0; x < this.scanWidth; x++) {
                int index = (this.bitmapWidth * y) + x;
                if ((pixels[index] >> 24 & 0xff) == this.restoreAlpha) {
                    pixels[index] = 0;
                }
            }
        }
        Bitmap cleared = Bitmap.createBitmap(this.editBitmap.getWidth(), this.editBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        cleared.setPixels(pixels, 0, this.bitmapWidth, 0, 0, this.bitmapWidth, this.bitmapHeight);
        return cleared;
    }

    /**
     * Buttons are dimmed to 0.3 alpha and disabled when their stack is empty, and their count text
     * is then blank.
     */
    public final void updateUndoRedoButtons() {
        if (this.undoStack.size() > 0) {
            this.undoButton.setEnabled(true);
            this.undoButton.setAlpha(1.0f);
        } else {
            this.undoButton.setEnabled(false);
            this.undoButton.setAlpha(0.3f);
        }
        this.undoCountText.setText(this.undoStack.size() > 0 ? String.valueOf(this.undoStack.size()) : "");
        if (this.redoStack.size() > 0) {
            this.redoButton.setEnabled(true);
            this.redoButton.setAlpha(1.0f);
        } else {
            this.redoButton.setEnabled(false);
            this.redoButton.setAlpha(0.3f);
        }
        this.redoCountText.setText(this.redoStack.size() > 0 ? String.valueOf(this.redoStack.size()) : "");
    }

    /**
     * Finds the bounding box of non-zero pixels. The crop size runs from left to right inclusive,
     * so cropping twice changes nothing. If no pixel is non-zero, the bitmap is returned
     * unchanged.
     */
    public static Bitmap cropToContent(Bitmap bitmap) {
        // Bounds start reversed (left at width, right at 0) so the first non-zero pixel sets all
        // four.
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int right = 0;
        int bottom = 0;
        // The scan reads every pixel one getPixel call at a time, column by column. Example:
        // non-zero pixels at (2,3) and (5,7) give left 2, right 5, top 3, bottom 7.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    if (top > y) {
                        top = y;
                    }
                    if (bottom < y) {
                        bottom = y;
                    }
                    if (left > x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }
        // Bounds are inclusive, hence +1: the example above crops a 4 by 5 region starting at
        // (2,3).
        int cropWidth = right - left + 1;
        int cropHeight = bottom - top + 1;
        return (cropWidth <= 0 || cropHeight <= 0) ? bitmap : Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight);
    }
}
