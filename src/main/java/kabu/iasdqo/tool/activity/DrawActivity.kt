/*
 * Lets the user draw over a picture and save the result as a JPEG. The picture is either a bundled
 * default or a path from the launch intent or the media picker, loaded through Glide. Each loaded
 * bitmap gets a new DoodleView, which replaces the previous one in the fl_doodle container. Saving
 * runs through a chain of calls: the top-bar button checks storage permission, then showAd.
 * onAdClosed posts flushDoodle, whose doodleView.save() reaches onSaved and then saveDoodle. That
 * last step writes the file off the UI thread and then closes the activity. paintColor, penSize
 * and eraserSize hold the tool state, and each new view takes them on in onReady.
 */
package kabu.iasdqo.tool.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.hzw.doodle.DoodleColor
import cn.hzw.doodle.DoodleOnTouchGestureListener
import cn.hzw.doodle.DoodlePen
import cn.hzw.doodle.DoodleShape
import cn.hzw.doodle.DoodleTouchDetector
import cn.hzw.doodle.DoodleView
import cn.hzw.doodle.IDoodleListener
import cn.hzw.doodle.core.IDoodle
import com.akuhg.ngmad.aano.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.gzuliyujiang.colorpicker.ColorPicker
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.quexin.pickmedialib.MediaModel
import com.quexin.pickmedialib.PickerMediaContract
import com.quexin.pickmedialib.PickerMediaParameter
import com.hjq.permissions.XXPermissions
import kabu.iasdqo.tool.ad.BaseActivity
import kabu.tool.adapter.ColorAdapter
import kabu.iasdqo.tool.e.BitmapUtils
import org.jetbrains.anko.startActivity
import kotlin.concurrent.thread

class DrawActivity : BaseActivity() {
    private var doodleView: DoodleView? = null
    private var touchDetector: DoodleOnTouchGestureListener? = null
    private var picturePath: String = ""

    companion object Launcher {
        /**
         * When context is null nothing starts; the picture path goes in the "path" extra, which
         * initViews reads back.
         */
        fun start(context: Context?, picture: String) {
            context?.startActivity<DrawActivity>("path" to picture)
        }
    }

    override fun initViews() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("绘制")
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()
            ?.setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
        findViewById<QMUITopBarLayout>(R.id.topBar).addRightTextButton("保存", R.id.top_bar_right_image)
            ?.setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    checkStoragePermission()
                }
            })
        // A missing extra becomes "", which loadPicture treats as "use the default drawing".
        picturePath = intent?.getStringExtra("path") ?: ""
        loadPicture()
        setupControls()
    }

    /**
     * The listener's onReady applies the current colour, pen and size, so a view rebuilt after
     * loading a new picture keeps the user's tool choices. Any drawing on the previous view is
     * lost.
     */
    private fun createDoodleView(bitmap: Bitmap) {
        doodleView = null

        // onSaved is reached only through doodleView.save() in flushDoodle, which makes it the
        // last link of the save chain.
        doodleView = DoodleView(context, bitmap, object : IDoodleListener {
            override fun onSaved(doodle: IDoodle?, savedBitmap: Bitmap?, callback: Runnable?) {
                saveDoodle(savedBitmap)
            }

            override fun onReady(doodle: IDoodle?) {
                doodleView?.setEditMode(false)
                doodleView?.setPen(DoodlePen.BRUSH)
                doodleView?.setShape(DoodleShape.HAND_WRITE)
                doodleView?.setColor(DoodleColor(paintColor))
                doodleView?.setSize(penSize)
            }
        })
        // The gesture listener is bound to this particular view, so it must be rebuilt together
        // with it.
        touchDetector = DoodleOnTouchGestureListener(doodleView, null)

        doodleView?.setDefaultTouchDetector(DoodleTouchDetector(context, touchDetector))
        // Clearing the container first ensures that only one DoodleView is ever attached.
        findViewById<FrameLayout>(R.id.fl_doodle).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_doodle).addView(doodleView)
    }

    private fun loadPicture() {
        // For an empty path the default resource is decoded synchronously, with no dialog or
        // background work.
        if (picturePath.isNullOrEmpty()) {
            createDoodleView(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.ic_draw_default
                )
            )
            return
        }
        // The non-cancelable dialog blocks interaction until one of the Glide callbacks below
        // dismisses it.
        showNotCancelableTipDialog("")
        thread {
            Glide.with(this@DrawActivity)
                .asBitmap()
                .load(picturePath)
                .into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    dismissTipDialog()
                    showDelayedDialog(findViewById<QMUITopBarLayout>(R.id.topBar), "图片错误")
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    dismissTipDialog()
                    createDoodleView(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        }
    }

    private fun flushDoodle() {
        doodleView?.save()
    }

    /**
     * A null or recycled bitmap cannot be compressed, so the user gets a message and nothing is
     * written.
     */
    private fun saveDoodle(bitmap: Bitmap?) {
        if (bitmap == null || bitmap.isRecycled) {
            showLoadingDialog(
                findViewById<QMUITopBarLayout>(R.id.topBar),
                "画图异常，建议重新进入当前页面"
            )
            return
        }
        showNotCancelableTipDialog("")
        thread {
            // The file is written on a worker thread; a null return means the write failed.
            val savePath = BitmapUtils.saveJpgToDefaultDir(context, bitmap)
            if (savePath == null) {
                runOnUiThread {
                    dismissTipDialog()
                    showLoadingDialog(findViewById<QMUITopBarLayout>(R.id.topBar), "保存失败")
                }
                return@thread
            }
            val mediaList: ArrayList<MediaModel> = ArrayList()
            val media = MediaModel()
            media.setPath(savePath)
            media.setName(savePath.substring(savePath.lastIndexOf("/") + 1))
            mediaList.add(media)
            // Dialogs, toasts and finish() touch the UI, so they are sent back to the main thread.
            runOnUiThread {
                dismissTipDialog()
                showToast("绘图已保存")
                finish()
            }
        }

    }

    /**
     * These defaults take effect the first time onReady runs, since setupControls only changes
     * them later.
     */
    private var paintColor = Color.BLACK
    /**
     * Sizes map to the SeekBar as size = 10 + progress; for example, progress 15 gives 25f, and a
     * size of 10f puts the bar back at 0.
     */
    private var eraserSize: Float = 10f
    private var penSize: Float = 10f
    private lateinit var pickMediaLauncher: ActivityResultLauncher<PickerMediaParameter>
    private fun setupControls() {
        // Exactly one of the pen and eraser buttons is selected at a time, and the SeekBar
        // listener uses the pen's state to decide which size to update.
        findViewById<QMUIAlphaImageButton>(R.id.qib_pen).isSelected = true
        findViewById<QMUIAlphaImageButton>(R.id.qib_pen).setOnClickListener {
            // Clicking the tool that is already active does nothing; switching tools moves the
            // SeekBar to that tool's stored size and applies it.
            if (
                !findViewById<QMUIAlphaImageButton>(R.id.qib_pen).isSelected
            ) {
                findViewById<QMUIAlphaImageButton>(R.id.qib_pen).isSelected = true
                findViewById<QMUIAlphaImageButton>(R.id.qib_eraser).isSelected = false
                findViewById<SeekBar>(R.id.sb_draw).progress = (penSize - 10).toInt()
                doodleView?.setSize(penSize)
                doodleView?.setPen(DoodlePen.BRUSH)
            }
        }
        findViewById<QMUIAlphaImageButton>(R.id.qib_eraser).setOnClickListener {
            if (
                !findViewById<QMUIAlphaImageButton>(R.id.qib_eraser).isSelected
            ) {
                findViewById<QMUIAlphaImageButton>(R.id.qib_pen).isSelected = false
                findViewById<QMUIAlphaImageButton>(R.id.qib_eraser).isSelected = true
                findViewById<SeekBar>(R.id.sb_draw).progress = (eraserSize - 10).toInt()
                doodleView?.setSize(eraserSize)
                doodleView?.setPen(DoodlePen.ERASER)
            }
        }
        val colorAdapter = ColorAdapter()
        colorAdapter.setOnItemClickListener { _, _, position ->
            if (position == colorAdapter.itemCount - 1) {
                val colorPicker = ColorPicker(activity)
                colorPicker.setInitColor(paintColor)
                colorPicker.setOnColorPickListener { pickedColor ->
                    if (paintColor != pickedColor) {
                        paintColor = pickedColor
                        doodleView?.setColor(DoodleColor(paintColor))
                        colorAdapter.setSelectedPosition(position)
                    }
                }
                colorPicker.show()
            } else if (colorAdapter.setSelectedPosition(position)) {
                paintColor = colorAdapter.getItem(position)
                doodleView?.setColor(DoodleColor(paintColor))
            }
        }
        findViewById<RecyclerView>(R.id.recycler_color).layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        (findViewById<RecyclerView>(R.id.recycler_color).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        findViewById<RecyclerView>(R.id.recycler_color).adapter = colorAdapter
        // Activity-result launchers must be registered before the activity reaches STARTED, so
        // this registration belongs in setup and not in the click handler.
        pickMediaLauncher = registerForActivityResult(PickerMediaContract()) {
            if (it.isSuccess) {
                // Only the first picked item is used. Reloading rebuilds the DoodleView, which
                // discards the current drawing.
                picturePath = it.resultData[0].path
                loadPicture()
            }
        }
        findViewById<QMUIAlphaImageButton>(R.id.qib_picture).setOnClickListener {
            pickMediaLauncher.launch(PickerMediaParameter())
        }
        findViewById<SeekBar>(R.id.sb_draw).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Sizes update only when the drag ends, not while the bar moves.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (findViewById<QMUIAlphaImageButton>(R.id.qib_pen).isSelected) {
                    penSize = (10 + findViewById<SeekBar>(R.id.sb_draw).progress).toFloat()
                    doodleView?.setSize(penSize)
                } else {
                    eraserSize = (10 + findViewById<SeekBar>(R.id.sb_draw).progress).toFloat()
                    doodleView?.setSize(eraserSize)
                }
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_draw
    private fun checkStoragePermission() {
        // Either permission is enough to go on with saving.
        val hasStoragePermission = XXPermissions.isGranted(
            context,
            "android.permission.MANAGE_EXTERNAL_STORAGE"
        ) || XXPermissions.isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE")
        if (hasStoragePermission) {
            // Saving continues only after the ad: onAdClosed is what triggers flushDoodle.
            showAd()
        } else {
            val builder = QMUIDialog.MessageDialogBuilder(activity)
            builder.setTitle("提示：")
            builder.setMessage(
                "未授予储存权限,是否" +
                        "去授权"
            )
            builder.addAction("取消", CancelListener)
            // This opens the permission settings screen; on return, onSystemPermissionBack checks
            // the permissions again.
            builder.addAction(0, "授权", QMUIDialogAction.ACTION_PROP_NEGATIVE, object : QMUIDialogAction.ActionListener {
                override fun onClick(
                    dialog: QMUIDialog,
                    index: Int
                ) {
                    XXPermissions.startPermissionActivity(this@DrawActivity)
                    dialog.dismiss()
                }
            })
            builder.show()
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // Posting to the top bar defers the save until the main thread's current work is done,
        // rather than running it inside the ad callback.
        findViewById<View>(R.id.topBar).post { flushDoodle() }
    }

    override fun onSystemPermissionBack() {
        super.onSystemPermissionBack()
        // This applies the same check as checkStoragePermission, so granting the permission in
        // settings resumes the save flow without a second tap.
        if (XXPermissions.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE")
            || XXPermissions.isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE")
        ) {
            showAd()
        }
    }
}
