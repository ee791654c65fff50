/*
 * Shows a note for sharing in one of three forms picked by the type label: PDF pages cut from a
 * long bitmap, RTF files of the note's text, or a packed archive of the note. The caller hands
 * over the bitmap and note through static fields set by startShareActivity, and the recordings and
 * description through the intent; onDestroy clears the static fields. For PDF, data keeps every
 * cut page with an isSelect flag, and pages keeps mutable copies of the selected ones, which the
 * banner shows and watermarks are drawn on. Sharing first checks storage permissions, builds the
 * files, and sends them through an ACTION_SEND chooser with a FileProvider URI.
 */
package com.milevio.norberen.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;
import com.milevio.norberen.adapter.WebBannerAdapter;
import com.milevio.norberen.been.ImageBeen;
import com.milevio.norberen.been.Note;
import com.milevio.norberen.been.TextBox;
import com.milevio.norberen.utils.CacheUtil;
import com.milevio.norberen.utils.TransUtil;
import com.milevio.norberen.utils.ZipUtil;
import com.milevio.norberen.widget.banner.BannerLayout;

import app.gl.GlUtilKt;
import app.utils.ScreenMetrics;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareActivity extends BaseActivity {
  /**
   * Static handoff filled by startShareActivity and set to null in onDestroy, so it is readable
   * only between those two points.
   */
  private static Bitmap bitmap;
  private static Note note;
  /**
   * Recording paths from the "record" extra; they are zipped into a PDF or RTF share only when the
   * matching switch is on and the list is non-empty.
   */
  private List<String> recordPaths;
  @BindView(R.id.water_mask)
  Switch waterMaskSwitch;
  @BindView(R.id.recycler)
  BannerLayout bannerLayout;
  @BindView(R.id.record_sw)
  Switch recordSwitch;
  @BindView(R.id.rtf_record_sw)
  Switch rtfRecodeSwitch;
  @BindView(R.id.rtf_img_sw)
  Switch rtfImgSwitch;
  @BindView(R.id.progress_text)
  TextView progressText;
  @BindView(R.id.note_layout)
  View noteLayout;
  @BindView(R.id.pdf_layout)
  ScrollView pdfLayout;
  @BindView(R.id.rtf_layout)
  LinearLayout rtfLayout;
  @BindView(R.id.gone_btn)
  TextView goneBtn;
  @BindView(R.id.type_text)
  TextView typeText;
  /**
   * Base name for the PDF file and for the outer archives, which get "_" plus the current time in
   * milliseconds appended.
   */
  private String desc;
  private WebBannerAdapter webBannerAdapter;
  /**
   * Mutable copies of the selected pages, shared with the banner adapter; drawWatermark paints on
   * these and never on the bitmaps kept in data.
   */
  private List<Bitmap> pages;
  /**
   * Each map holds "isSelect" (Boolean) and "bitmap" (one cut page); the same list is handed to
   * PageSelectActivity.
   */
  private List<Map<String, Object>> data;
  private int id;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_share);
    initData();
    initView();
  }

  public void initData() {
    recordPaths = getIntent().getStringArrayListExtra("record");
    desc = getIntent().getStringExtra("desc");
    // Falls back to -1 when the intent has no "id" extra; shareNative passes it on as a string.
    id = getIntent().getIntExtra("id", -1);
  }

  private void initView() {
    setStatusColor(Color.WHITE);
    // Binding has to happen before the switch below, which reads typeText and toggles the bound
    // layouts.
    ButterKnife.bind(this);
    // The starting type is whatever text the layout gives typeText; only the PDF branch calls
    // initPages, which creates pages, data and the adapter.
    switch (typeText.getText().toString()) {
      case "PDF":
        pdfLayout.setVisibility(View.VISIBLE);
        rtfLayout.setVisibility(View.GONE);
        noteLayout.setVisibility(View.GONE);
        initPages();
        break;
      case "RTF":
        pdfLayout.setVisibility(View.GONE);
        rtfLayout.setVisibility(View.VISIBLE);
        noteLayout.setVisibility(View.GONE);
        break;
      default:
        pdfLayout.setVisibility(View.GONE);
        rtfLayout.setVisibility(View.GONE);
        noteLayout.setVisibility(View.VISIBLE);
    }

    // Checking the switch rebuilds pages from data as fresh unmarked copies of the selected pages;
    // unchecking it draws the watermark onto the current copies in place. In both cases the
    // adapter is told to redraw.
    waterMaskSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
          pages.clear();
          for (Map<String, Object> map : data) {
            // copy(ARGB_8888, true) yields a mutable bitmap, which Canvas requires in
            // drawWatermark, and leaves the stored page untouched.
            if ((boolean) map.get("isSelect"))
              pages.add(((Bitmap) map.get("bitmap")).copy(Bitmap.Config.ARGB_8888, true));
          }
        } else {
          for (Bitmap page : pages) {
            drawWatermark(page);
          }
        }
        webBannerAdapter.notifyDataSetChanged();
      }
    });
  }

  private void initPages() {
    // Page height keeps the A4 ratio 297:210, multiplied before dividing to keep integer
    // precision. For width 1080: 297*1080/210 = 1527. count is floored but at least 1, so a bitmap
    // shorter than one page yields a single page.
    int height = 297 * bitmap.getWidth() / 210;
    int count = Math.max(1, bitmap.getHeight() / height);
    // Each call replaces both lists and the adapter, so picking PDF again from the type screen
    // resets every page selection.
    pages = new ArrayList<>();
    data = new ArrayList<>();

    // Page i begins at row height*i. For a 1080x4000 bitmap: height 1527, count 2; page 0 covers
    // rows 0 to 1526, and page 1 covers rows 1527 to 3999, which is 2473 rows.
    for (int i = 0; i < count; i++) {
      Bitmap temp;
      // the last page also takes the remaining height
      if (i == count - 1) {
        temp = Bitmap.createBitmap(bitmap, 0, height * i, bitmap.getWidth(), bitmap.getHeight() - height * i);
      } else {
        temp = Bitmap.createBitmap(bitmap, 0, height * i, bitmap.getWidth(), height);
      }
      Map<String, Object> map = new HashMap<>();
      // Every page starts out selected.
      map.put("isSelect", true);
      map.put("bitmap", temp);
      data.add(map);
    }
    // The adapter starts with an empty pages list; onResume, which runs after onCreate, fills it.
    webBannerAdapter = new WebBannerAdapter(this, pages);
    bannerLayout.setAdapter(webBannerAdapter);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Clearing pages before setChecked(false) means that if the switch fires the listener's
    // unchecked branch, there are no pages to mark, so each copy is marked only once, in the loop
    // below.
    pages.clear();
    waterMaskSwitch.setChecked(false);
    for (Map<String, Object> map : data) {
      if ((boolean) map.get("isSelect"))
        pages.add(((Bitmap) map.get("bitmap")).copy(Bitmap.Config.ARGB_8888, true));
    }
    for (Bitmap page : pages) {
      drawWatermark(page);
    }
    webBannerAdapter.notifyDataSetChanged();
    // Selected pages over all pages, e.g. "3/5".
    progressText.setText(pages.size() + "/" + data.size());
  }

  @OnClick({R.id.page_select_btn, R.id.share_btn, R.id.cancel_btn, R.id.share_type_btn, R.id.gone_btn})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.cancel_btn:
        finish();
        break;
      case R.id.gone_btn:
        // The label toggles between the gone and unfold strings; INVISIBLE hides the banner but
        // keeps its space in the layout.
        if (goneBtn.getText().toString().equals(getString(R.string.gone))) {
          goneBtn.setText(getString(R.string.unfold));
          bannerLayout.setVisibility(View.INVISIBLE);
        } else {
          goneBtn.setText(getString(R.string.gone));
          bannerLayout.setVisibility(View.VISIBLE);
        }
        break;
      case R.id.share_type_btn:
        // Request code 0 is the one onActivityResult handles to switch the type.
        ShareTypeSelectActivity.startShareTypeSelectActivity(this, 0, typeText.getText().toString());
        break;
      case R.id.page_select_btn:
        PageSelectActivity.startPageSelectActivity(this, data, 1);
        break;

      case R.id.share_btn:
        //判断权限
        boolean readDenied = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED;
        boolean writeDenied = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED;
        // If either permission is missing, both are requested with code 2;
        // onRequestPermissionsResult then shares on a grant.
        if (readDenied | writeDenied)
          ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                  Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        else
          share();
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the type picker's result is handled; a null intent or a missing "type" extra leaves the
    // current type in place.
    if (requestCode == 0) {
      if (data != null && data.getStringExtra("type") != null) {
        typeText.setText(data.getStringExtra("type"));
        switch (typeText.getText().toString()) {
          case "PDF":
            pdfLayout.setVisibility(View.VISIBLE);
            rtfLayout.setVisibility(View.GONE);
            noteLayout.setVisibility(View.GONE);
            initPages();
            break;
          case "RTF":
            pdfLayout.setVisibility(View.GONE);
            rtfLayout.setVisibility(View.VISIBLE);
            noteLayout.setVisibility(View.GONE);
            break;
          default:
            pdfLayout.setVisibility(View.GONE);
            rtfLayout.setVisibility(View.GONE);
            noteLayout.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case 2:
        //如果权限被允许
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
          share();
        break;
    }
  }

  @Override
  protected void onDestroy() {
    // The static fields are cleared before super, so a later share screen has to be given new ones
    // through startShareActivity.
    bitmap = null;
    note = null;
    super.onDestroy();
  }

  /**
   * The bitmap and note go into static fields rather than the intent, so a second call before this
   * screen starts replaces them. pict is cast to ArrayList, so callers must pass one. No "id"
   * extra is added here, so id reads -1 in this path.
   */
  public static void startShareActivity(Context context, Bitmap bitmap, List<String> pict, String desc, Note note) {
    Intent intent = new Intent(context, ShareActivity.class);
    intent.putStringArrayListExtra("record", (ArrayList<String>) pict);
    intent.putExtra("desc", desc);
    ShareActivity.note = note;
    ShareActivity.bitmap = bitmap;
    context.startActivity(intent);
  }

  private void share() {
    switch (typeText.getText().toString()) {
      case "PDF":
        sharePdf();
        break;
      case "RTF":
        shareRtf();
        break;
      // Any type text other than PDF or RTF shares the packed note archive.
      default:
        shareNative();
        pdfLayout.setVisibility(View.GONE);
        rtfLayout.setVisibility(View.GONE);
        noteLayout.setVisibility(View.VISIBLE);
    }
  }

  private void sharePdf() {
    showLoadingDialog(getString(R.string.ziping));
    // Packing runs on a new thread; the dialog and the chooser are handled back on the UI thread.
    new Thread(new Runnable() {
      @Override
      public void run() {
        CacheUtil.deleteDir(new File(CacheUtil.getAudioPath(context)));
        List<File> recordFiles = new ArrayList<>();

        File recordZip = null;
        if (recordSwitch.isChecked() && recordPaths.size() > 0) {
          for (String path : recordPaths) {
            recordFiles.add(new File(path));
          }
          recordZip = ZipUtil.compress(recordFiles, CacheUtil.getSharePath(context) + "/" + getString(R.string.record));
        }

        // Writes the current pages, with or without watermark, into desc.pdf in the share
        // directory.
        File pdfZip = ZipUtil.saveBitmapForPdf(pages, CacheUtil.getSharePath(context) + "/", desc + ".pdf");

        recordFiles.clear();
        if (recordSwitch.isChecked() && recordPaths.size() > 0) {
          recordFiles.add(recordZip);
        }
        recordFiles.add(pdfZip);

        // The outer archive is always built, but it is sent only when recordings are included;
        // otherwise the PDF itself is shared.
        File shareZip = ZipUtil.compress(recordFiles, CacheUtil.getSharePath(context) + "/" + desc + "_" + System.currentTimeMillis());
        // Because && binds tighter than ||, this fails if either file in the list is null, or if
        // recordings were included and the outer archive is null.
        if (recordFiles.contains(null) || recordSwitch.isChecked() && recordPaths.size() > 0 && shareZip == null) {
          showShareFailed(new IOException(""));
          return;
        }
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            dismissLoadingDialog();
            Uri uri;
            if (recordSwitch.isChecked() && recordPaths.size() > 0) {
              uri = FileProvider.getUriForFile(context, "com.milevio.norberen.fileprovider", shareZip);
            } else {
              uri = FileProvider.getUriForFile(context, "com.milevio.norberen.fileprovider", pdfZip);
            }
            Intent i = new Intent(Intent.ACTION_SEND);
            // The MIME type follows the chosen file: zip when recordings are included, pdf when
            // they are not.
            i.setType(recordSwitch.isChecked() && recordPaths.size() > 0 ? "application/zip" : "application/pdf");
            i.putExtra(Intent.EXTRA_STREAM, uri);
            context.startActivity(Intent.createChooser(i, ""));
          }
        });
      }
    }).start();
  }


  /**
   * Writes the main text and one RTF per text box, numbered from 1 (item_text1.rtf, …). Images and
   * recordings are zipped only when their switch is on and the list is non-empty. Archive order is
   * main text, boxes, images, recordings. Exceptions are printed and reported with a toast.
   */
  private void shareRtf() {
    showLoadingDialog(getString(R.string.ziping));
    new Thread(new Runnable() {
      @Override
      public void run() {
        CacheUtil.deleteDir(new File(CacheUtil.getAudioPath(context)));
        try {
          File noteZip = GlUtilKt.writeRtfFile(note.getText().toString(), CacheUtil.getSharePath(context) + "/" + getString(R.string.main_text) + ".rtf");
          List<File> textZips = new ArrayList<>();
          // Each box is cast to TextBox to read its text, and numbered from 1 in the file name.
          for (int i = 0; i < note.getTextBoxes().size(); i++) {
            textZips.add(GlUtilKt.writeRtfFile(((TextBox) note.getTextBoxes().get(i)).getText().toString(), CacheUtil.getSharePath(context) + "/" + getString(R.string.item_text) + (i + 1) + ".rtf"));
          }

          File imgZip = null;
          if (rtfImgSwitch.isChecked() && note.getImgs().size() > 0) {
            List<File> img = new ArrayList<>();
            for (ImageBeen imageBeen : note.getImgs()) {
              img.add(new File(imageBeen.getFilePath()));
            }
            imgZip = ZipUtil.compress(img, CacheUtil.getSharePath(context) + "/" + getString(R.string.img) + "_" + System.currentTimeMillis());
          }

          //备份相应的笔记录音文件
          File recodeZip = null;
          if (rtfRecodeSwitch.isChecked() && recordPaths.size() > 0) {
            List<File> recode = new ArrayList<>();
            for (String path : recordPaths) {
              recode.add(new File(path));
            }
            recodeZip = ZipUtil.compress(recode, CacheUtil.getSharePath(context) + "/" + getString(R.string.record));
          }

          List<File> files = new ArrayList<>();
          files.add(noteZip);
          for (File f : textZips) {
            files.add(f);
          }
          // These conditions repeat the ones that built imgZip and recodeZip, so an archive is
          // added only when it was attempted.
          if (rtfImgSwitch.isChecked() && note.getImgs().size() > 0) {
            files.add(imgZip);
          }
          if (rtfRecodeSwitch.isChecked() && recordPaths.size() > 0) {
            files.add(recodeZip);
          }

          File shareZip = ZipUtil.compress(files, CacheUtil.getSharePath(context) + "/" + desc + "_" + System.currentTimeMillis());
          // A null in the list or a null outer archive turns into an IOException, which the catch
          // below reports.
          if (files.contains(null) || shareZip == null) {
            throw new IOException("");
          }
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              dismissLoadingDialog();
              Uri uri = FileProvider.getUriForFile(context, "com.milevio.norberen.fileprovider", shareZip);
              Intent i = new Intent(Intent.ACTION_SEND);
              i.setType("application/zip");
              i.putExtra(Intent.EXTRA_STREAM, uri);
              context.startActivity(Intent.createChooser(i, ""));
            }
          });
        } catch (UnsupportedEncodingException e) {
          e.printStackTrace();
          showShareFailed(e);
        } catch (IOException e) {
          e.printStackTrace();
          showShareFailed(e);
        }
      }
    }).start();
  }

  /**
   * Callable from any thread: it posts the dialog dismissal and a toast of packing_fail plus the
   * exception message to the UI thread.
   */
  private void showShareFailed(final Exception e) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        dismissLoadingDialog();
        showToast(getString(R.string.packing_fail) + e.getMessage());
      }
    });
  }

  private void shareNative() {
    showLoadingDialog(getString(R.string.packing));
    // The cover crop is 1.3 × width tall, e.g. width 1000 → 1300 rows, limited to the bitmap's
    // own height when it is shorter than that.
    TransUtil.localTransToStandard(context, id + "", note, desc,
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), Math.min(bitmap.getHeight(), (int) (1.3 * bitmap.getWidth())))
    ).subscribe(new Observer<File>() {
      @Override
      public void onSubscribe(Disposable d) {
      }

      @Override
      public void onNext(File zip) {
        dismissLoadingDialog();
        Uri uri = FileProvider.getUriForFile(context, "com.milevio.norberen.fileprovider", zip);
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("application/zip");
        i.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(i, ""));
        // The screen closes once the chooser has started; after an error it stays open.
        finish();
      }

      @Override
      public void onError(Throwable e) {
        dismissLoadingDialog();
        showToast(getString(R.string.packing_fail) + e.getMessage());
      }

      @Override
      public void onComplete() {

      }
    });
  }

  /**
   * Paints "NORBEREN" in the default black at alpha 10 of 255 and size 100, in three columns, on a
   * canvas shifted left by a third of the screen width and turned 10 degrees counterclockwise.
   * Rows are 400 px apart up to 1.5 × height; for height 1527 the limit is 2290, giving rows at 0,
   * 400, 800, 1200, 1600 and 2000. The bitmap must be mutable.
   */
  private void drawWatermark(Bitmap bitmap) {
    Canvas canvas = new Canvas(bitmap);
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setAlpha(10);
    paint.setTextSize(100);
    canvas.save();
    canvas.translate(-ScreenMetrics.screenWidth / 3, 0);
    canvas.rotate(-10);
    for (int i = 0; i < (height * 3 / 2); i += 400) {
      canvas.drawText("NORBEREN", 0, i, paint);
      canvas.drawText("NORBEREN", ScreenMetrics.screenWidth / 2, i, paint);
      canvas.drawText("NORBEREN", ScreenMetrics.screenWidth, i, paint);
    }
    canvas.restore();
  }
}
