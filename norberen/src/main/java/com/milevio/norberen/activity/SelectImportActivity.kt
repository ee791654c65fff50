/*
 * Shows the notes that a file at importPath can be imported into, lets the user pick some, and
 * runs the import job. The binding is inflated lazily through reflection, and its first access
 * also sets the content view. initViews creates importToNoteAdapter, so it must run before
 * initData and initListeners, which both use that lateinit field. The adapter reports selection
 * changes through its callback, which dims or enables the import button. A search screen opened
 * for result with requestCode can close this screen too, and importFile copies a file into a note
 * folder and adds a matching box and spacing span to its noteinfo.nh.
 */
package com.milevio.norberen.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.text.Spannable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.ItemClickListener
import app.depend.ConfigCache
import app.listener.importToNoteJob
import app.listener.importSuccessCallback
import app.listener.ReturnToMainLambda
import app.listener.selectImportErrorHandler
import app.utils.DensityUtil
import app.utils.FileCacheUtil
import app.utils.ScreenMetrics
import app.utils.SaveNoteInfoBody
import app.utils.SaveNoteInfoError
import app.utils.SaveNoteInfoSuccess
import app.utils.launchIo
import app.work.setMargins
import com.bumptech.glide.Glide
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.adapter.ImportToNoteAdapter
import com.milevio.norberen.bean.BoxInfo
import com.milevio.norberen.bean.Config
import com.milevio.norberen.bean.FileBox
import com.milevio.norberen.bean.ImageBoxBean
import com.milevio.norberen.bean.NoteConfig
import com.milevio.norberen.bean.NoteInfo
import com.milevio.norberen.bean.RecordBeen
import com.milevio.norberen.bean.SpanInfo
import com.milevio.norberen.databinding.ActivitySelectImportBinding
import com.google.gson.Gson
import java.io.File
import me.jessyan.autosize.utils.AutoSizeUtils

class SelectImportActivity : BaseActivity(), View.OnClickListener {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    val binding by lazy(BindingLoader(this))
    /**
     * Calls the generated static inflate(LayoutInflater) through reflection and sets the
     * activity's content view to the binding root as a side effect.
     */
    class BindingLoader(private val activity: Activity) : () -> ActivitySelectImportBinding {
        override fun invoke(): ActivitySelectImportBinding {
            return ActivitySelectImportBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, activity.layoutInflater).let {
                    (it as ActivitySelectImportBinding).also { binding -> activity.setContentView(binding.root) }
                }
        }
    }
    /**
     * Shared by the search launch in onClick and the check in onActivityResult; the two must match
     * for the result to finish this activity.
     */
    val requestCode = 100

    /**
     * Holds only the NoteConfig entries from the chosen config map, in the map's iteration order.
     */
    val noteConfigs = mutableListOf<NoteConfig>()

    /**
     * When false, leaving by cancel or back opens NorbeRenImportActivity with the same path.
     */
    var isNorbeRenImport = false

    lateinit var importToNoteAdapter: ImportToNoteAdapter

    var importPath = ""

    /**
     * Chooses between the public and private config maps, and is passed on to the search screen.
     */
    var isPublic = true
    override fun initData() {
        isNorbeRenImport = intent.getBooleanExtra("isNorbeRenImport", false)
        isPublic = intent.getBooleanExtra("isPublic", true)
        importPath = intent.getStringExtra("importPath") ?: ""
        // Missing or empty path: shows a toast, opens MainActivity unless this is a NorbeRen
        // import, and finishes.
        if (TextUtils.isEmpty(importPath)) {
            val tip = getString(R.string.open_fail);
            showToast(tip);
            if (!isNorbeRenImport) {
                val intent = Intent(this, MainActivity::class.java);
                startActivity(intent);
            }
            finish();
        }

        val configs:Map<String,Config> = if(isPublic) ConfigCache.getInstance().publicConfigs else ConfigCache.getInstance().privateConfigs;

       for (entry in configs){
           val config = entry.value
           if (config is NoteConfig){
               noteConfigs.add(config)
           }
        }

        importToNoteAdapter.setNoteConfigs(noteConfigs);
    }

    override fun initListeners(){
        binding.cancelBtn.setOnClickListener(this)
        binding.importBtn.setOnClickListener(this)
        binding.searchImage.setOnClickListener(this)
        binding.btnListModel.setOnClickListener(this)

        importToNoteAdapter.callback = object : ItemClickListener{
            // objects is the adapter's current selection; an empty list leaves the import button
            // dimmed to half alpha and disabled.
            override fun onItemClick(view: View, position: Int, objects: Any?) {
                val selected:List<String> = objects as MutableList<String>
                if (selected.isEmpty()){
                    binding.importBtn.setAlpha(0.5f);
                    binding.importBtn.setClickable(false);
                    binding.importBtn.setEnabled(false);
                }else{
                    binding.importBtn.setAlpha(1f);
                    binding.importBtn.setClickable(true);
                    binding.importBtn.setEnabled(true);
                }
            }
        };
    }

    override fun initViews(){
        val decorView = getWindow().getDecorView()
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        getWindow().setStatusBarColor(Color.TRANSPARENT)

        if (NoteApplication.isLargeScreen()){

            val footerLayout = binding.footerLayout
            var layoutParams = footerLayout?.layoutParams
            // Portrait uses a fixed 770dp footer; landscape fills the screen below the status bar
            // minus 20dp, e.g. 2000 − 80 − 40 = 1880px at density 2.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                layoutParams?.height = AutoSizeUtils.dp2px(this, 770f);
            } else {
                layoutParams?.height = ScreenMetrics.screenHeight - ScreenMetrics.statusBarHeight - AutoSizeUtils.dp2px(this, 20f);
            }
            footerLayout?.layoutParams = layoutParams


            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        }else{

            val window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            val decorView = window.decorView;
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // On smaller screens the top bar is pushed below the status bar plus 10dp, since the
            // layout draws under it.
            setMargins(binding.topLayout,
                top = ScreenMetrics.statusBarHeight + AutoSizeUtils.dp2px(this, 10f)
            )
        }

        // Created here, before initData and initListeners use it.
        importToNoteAdapter = ImportToNoteAdapter()
        switchLayoutMode();

        // The button starts disabled until the adapter reports a non-empty selection.
        binding.importBtn.setAlpha(0.5f);
        binding.importBtn.setClickable(false);
        binding.importBtn.setEnabled(false);
    }

    /**
     * Toggles between the two styles and rebinds the adapter with a matching layout manager:
     * "list" becomes "icon" with a three-column grid, "icon" becomes "list" with a vertical list.
     * Any other style value leaves the layout unchanged.
     */
    fun switchLayoutMode() {

        val viewStyle = importToNoteAdapter.viewStyle;

        if ("list".equals(viewStyle)) {
            importToNoteAdapter.viewStyle = "icon";
            binding.fileList.setAdapter(importToNoteAdapter);
            binding.fileList.setLayoutManager(GridLayoutManager(this, 3));


        } else if ("icon".equals(viewStyle)) {
            importToNoteAdapter.viewStyle = "list";
            binding.fileList.setAdapter(importToNoteAdapter);
            binding.fileList.setLayoutManager(LinearLayoutManager(this))
        }
    }


    fun importFile(path: String, fs: String) {
        // The file is copied into the NorbeRen folder named by path, and that folder's noteinfo.nh
        // is read; if reading gives null, nothing is added or saved.
        val targetDir = FileCacheUtil.getNorbeRenDir() + File.separator + path
        FileCacheUtil.copyFile(importPath, targetDir)

        val file = File(targetDir + File.separator + "noteinfo.nh")
        val gson = Gson()
        val noteInfo = FileCacheUtil.readJsonFile(file, NoteInfo::class.java)

        if (noteInfo != null) {

            // Document extensions are matched in lower case only, while image extensions below
            // match both lower and upper case.
            if (importPath.endsWith(".doc") or importPath.endsWith(".docx") or importPath.endsWith(".xlsx") or importPath.endsWith(".pdf") or importPath.endsWith(".pptx") or importPath.endsWith(".txt") or importPath.endsWith(
                    ".rtf"
                )
            ) {

                val fileBox = FileBox()

                fileBox.fp = fs
                fileBox.setTop(this,0)

                fileBox.type = "file"
                val fileJson = gson.toJson(fileBox)

                noteInfo.boxsInfo.add(BoxInfo("file", fileJson))


                // Each branch adds a "space" span over the first character whose height (any)
                // reserves room for the new box.
                val spanInfo = SpanInfo(0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanInfo.any = AutoSizeUtils.dp2px(this, 77f)
                spanInfo.type = "space"
                noteInfo.spans.add(spanInfo)

            } else if (importPath.endsWith(".wav") or importPath.endsWith(".mp3") or importPath.endsWith(".m4a")) {

                // The duration is read from the source file at importPath, not from the copy.
                val duration = RecordBeen.getWavLength(importPath)
                val timestamp = System.currentTimeMillis()

                val record = RecordBeen(duration, fs, timestamp)
                record.name = fs
                record.top = 0
                record.left = 0
                record.type = "record"
                val albumJson = gson.toJson(record)

                noteInfo.boxsInfo.add(BoxInfo("record", albumJson))

                val spanInfo = SpanInfo(0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Reserves 56dp in landscape and 77dp otherwise.
                spanInfo.any =
                    DensityUtil.dp2px(
                        this,
                        if (NoteApplication.isLandscape()) 56 else 77
                    )
                spanInfo.type = "space"
                noteInfo.spans.add(spanInfo)

            } else if (importPath.endsWith(".jpg")
                or importPath.endsWith(".JPG") or importPath.endsWith(".png") or importPath.endsWith(".PNG") or importPath.endsWith(".gif") or importPath.endsWith(
                    ".GIF"
                ) or importPath.endsWith(".jpeg") or importPath.endsWith(".JPEG")
            ) {
                // Loads the source image to read its size, and then releases the request.
                val fBitmap = Glide.with(this).asBitmap().load(importPath).submit()
                val bitmap = fBitmap.get()
                val imageWidth = 500f
                // Scales the height to a fixed 500 width with the same aspect ratio, e.g. a
                // 1000×800 bitmap gives 400.
                val imageHeight: Float = bitmap.getHeight().toFloat() / bitmap.getWidth() * imageWidth
                Glide.with(this).clear(fBitmap)

                val imageBox = ImageBoxBean(fs)
                // With 10 offsets, that example box spans 10..510 horizontally and 10..410
                // vertically, and the span reserves 400.
                imageBox.top = 10
                imageBox.bottom = (10 + imageHeight).toInt()
                imageBox.left = 10
                imageBox.right = (10 + imageWidth).toInt()
                imageBox.type = "image"
                val imageJson = gson.toJson(imageBox)

                noteInfo.boxsInfo.add(BoxInfo("image", imageJson))

                val spanInfo = SpanInfo(0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanInfo.any = imageHeight.toInt()
                spanInfo.type = "space"
                noteInfo.spans.add(spanInfo)
            }


            val body = SaveNoteInfoBody(targetDir, noteInfo);
            val success = SaveNoteInfoSuccess(null)


            // Writes the updated note info on an IO task, then delivers either success or the
            // error.
            launchIo({ body.execute() }, { success.deliver() }, { SaveNoteInfoError(it, null).deliver() })
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the search screen passes RESULT_OK back and closes this
        // screen; other results keep it open.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    override fun onClick(v: View?) {

        // Assumes a non-null view and dispatches on its id.
        when (v!!.id){
            R.id.cancel_btn->{
                // A non-NorbeRen import hands the same path on to NorbeRenImportActivity. This
                // activity always finishes.
                if (!isNorbeRenImport){
                    val intent = Intent(this, NorbeRenImportActivity::class.java)
                    intent.putExtra("importPath", importPath)
                    startActivity(intent);
                }
                finish();
            }
            R.id.import_btn->{
                // With an empty selection only a toast is shown; otherwise a loading dialog stays
                // up while the import job runs on an IO task.
                if (!importToNoteAdapter.selectedIds.isEmpty()) {
                    val tip = getString(R.string.syning)
                    showLoadingDialog(tip)
                    launchIo({ importToNoteJob(this) }, { importSuccessCallback(this) }, { selectImportErrorHandler(it, this) }, ReturnToMainLambda(this))
                } else {
                    val tips = getString(R.string.no_select_syn_tip)
                    showToast(tips)
                }
            }
            R.id.btn_search->{
                // Passes the path, config scope and current view style so the search screen can
                // show the same notes in the same layout.
                val intent = Intent(this, SelectImportSearchActivity::class.java)
                intent.putExtra("importPath", importPath)
                intent.putExtra("isPublic", isPublic)
                intent.putExtra("list_mode", importToNoteAdapter.viewStyle)
                // Shares the search image with the new screen under the "search" transition name.
                val transition = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this,
                    binding.searchImage,
                    "search"
                )
                startActivityForResult(intent, requestCode,transition.toBundle())
            }
            // Each tap flips between the grid and list layouts.
            R.id.btn_list_model->switchLayoutMode();
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // This opens NorbeRenImportActivity and then still falls through to the default back
        // handling, which closes this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && (!isNorbeRenImport)) {
            val intent = Intent(this, NorbeRenImportActivity::class.java)
            intent.putExtra("importPath", importPath)
            startActivity(intent)
        }
        return super.onKeyDown(keyCode, event)
    }
}
