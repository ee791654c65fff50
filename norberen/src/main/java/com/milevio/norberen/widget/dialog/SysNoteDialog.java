/*
 * Shows a progress dialog with a tip text whose bar creeps toward 95 by itself until the caller
 * finishes it. show(String) resets the bar, bumps the tickerGen counter and starts a thread that
 * posts a +5 step to the UI thread once a second while its generation is still current. myDismiss
 * fills the bar and closes late on success, or closes at once; onStop bumps tickerGen so any
 * running ticker stops.
 */
package com.milevio.norberen.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.milevio.norberen.R;
import com.milevio.norberen.utils.DimeUtil;

public class SysNoteDialog extends Dialog {

    Activity context;
    TextView tipText;
    ProgressBar progressBar;
    /**
     * Generation of the live ticker: a thread keeps ticking only while its captured gen equals
     * this value. It is volatile so the background loop sees increments made on the UI thread.
     */
    private volatile int tickerGen;

    public SysNoteDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_sys_note, null, false);
        setContentView(content);

        setCanceledOnTouchOutside(true);
        // Runs after setCanceledOnTouchOutside, so the dialog ends up not cancelable by the back
        // key.
        setCancelable(false);
        getWindow().setLayout(DimeUtil.getDpSize(context, 270), DimeUtil.getDpSize(context, 220));
        tipText = (TextView) content.findViewById(R.id.tip_text);
        progressBar = (ProgressBar) content.findViewById(R.id.syn_progress);
    }

    public void show(String tip) {
        progressBar.setProgress(0);
        tipText.setText(tip);
        show();
        // Bumped after show(), so an earlier ticker thread now holds a stale gen and leaves its
        // loop at its next check.
        final int gen = ++tickerGen;

        new Thread(new Runnable() {
            @Override
            public void run() {
                while (gen == tickerGen) {
                    try {
                        Thread.currentThread().sleep(1000);
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Rechecked on the UI thread because the generation can change
                                // during the sleep. With the < 95 cap, 19 steps take the bar from
                                // 0 to 95 and it then holds; a 100 set by myDismiss is also left
                                // alone.
                                if (gen == tickerGen && progressBar.getProgress() < 95) {
                                    progressBar.setProgress(progressBar.getProgress() + 5);
                                }
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        }).start();
    }

    public void myDismiss(boolean success) {
        if (success) {
            // At 100 the ticker's < 95 check fails, so the bar stays full for the 700 ms before
            // dismiss.
            progressBar.setProgress(100);
            //700毫秒后消失
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.currentThread().sleep(700);
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            dismiss();
        }
    }

    public void setTip(String tip) {
        tipText.setText(tip);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dialog.dismiss runs onStop, so both myDismiss branches end the ticker here.
        tickerGen++;
    }

}
