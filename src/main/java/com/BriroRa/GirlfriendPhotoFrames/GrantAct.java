/*
 * Asks the user to grant the storage-write permission before going on. Tapping the message checks
 * WRITE_EXTERNAL_STORAGE: if it is already granted, the activity starts SlashAct and finishes;
 * otherwise it requests the permission with code 123 and stays. A denied or empty result for that
 * code shows the hidden colour background and a full-screen dialog that cannot be cancelled, whose
 * continue and exit buttons are handled by ContinueClickListener and ExitClickListener. Back asks
 * for confirmation before finishing.
 */
package com.BriroRa.GirlfriendPhotoFrames;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.listeners.ContinueClickListener;
import app.ui.listeners.ExitClickListener;

import java.util.ArrayList;
import java.util.List;

public class GrantAct extends Activity {

    public TextView messageView;
    public Dialog dialog;
    public RelativeLayout colorBgView;
    public static final int defaultValue = 0;

    @Override
    public void onBackPressed() {
        // super is not called, so back only shows this dialog. The activity finishes only on Yes;
        // No or a cancel leaves it open.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure want to Exit ?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @SuppressLint("InlinedApi")
            public void onClick(DialogInterface dialog, int which) {
                try {
                    GrantAct.this.finish() ;
                }catch (Exception e){}
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.grant_activity);

        messageView = findViewById(R.id.grantMessage);
        colorBgView = findViewById(R.id.colorBg);
        // Stays hidden until a permission request is denied.
        colorBgView.setVisibility(View.GONE);

        messageView.setOnClickListener(new View.OnClickListener() {

            public void onClick(final View v) {
                // Only WRITE_EXTERNAL_STORAGE is checked, so the list holds either no entry or
                // one.
                int storagePemission = ContextCompat.checkSelfPermission(GrantAct.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                List<String> new_permissions = new ArrayList<>();
                if(storagePemission != PackageManager.PERMISSION_GRANTED)
                    new_permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                // Request the missing permission; continue only when everything is already granted
                boolean perMission;
                if (!new_permissions.isEmpty()) {
                    // Request code 123 links this request to the check in
                    // onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(GrantAct.this, new_permissions.toArray(new String[new_permissions.size()]), 123);
                    perMission = false;
                } else {
                    perMission = true;
                }
                // After a grant in the system dialog, nothing moves on by itself; the next tap
                // finds the permission granted and reaches this branch.
                if(perMission) {
                    Intent intent = new Intent(GrantAct.this, SlashAct.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    GrantAct.this.finish();
                }
            }
        });
    }

    @Override
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults is handled like a denial. Only the first result is read, since at
        // most one permission is requested.
        if(requestCode == 123 && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            colorBgView.setVisibility(View.VISIBLE);
            dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_msg);
            // The transparent window background lets the dialog_msg layout draw its own background
            // over the colour view.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            // Neither back nor a touch outside closes the dialog, so only its two buttons act on
            // it.
            dialog.setCancelable(false);

            Button continueButton = (Button) dialog.findViewById(R.id.diaPermission6);
            Button exitButton = (Button) dialog.findViewById(R.id.diaPermission7);

            continueButton.setOnClickListener(new ContinueClickListener(this));
            exitButton.setOnClickListener(new ExitClickListener(this));
            dialog.show();
        }
    }
}
