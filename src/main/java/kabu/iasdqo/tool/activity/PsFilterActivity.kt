/*
 * Lets the user preview filters on a picture, keep a linear history of filtered bitmaps, and pass
 * the result on. The picture comes either from the path or URL in the "Picture" extra, loaded with
 * Glide, or, without that extra, from the bitmap already in PictureHolder.pictureBitmap. initViews
 * loads the picture, builds the filter list and wires the top bar. Its apply button runs
 * applyFilterAndSave, which in extra mode records the filtered bitmap and opens PsSaveActivity,
 * and otherwise writes the result to PictureHolder and finishes with RESULT_OK. recordBitmaps and
 * undoIndex are shared by addRecordBitmap and the two history buttons, and filters from position 3
 * on wait for a video ad before onAdClosed applies them.
 */
package kabu.iasdqo.tool.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.akuhg.ngmad.aano.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zero.magicshow.core.widget.MagicImageView
import lib.photo.core.render.filter.model.FilterModel
import kabu.iasdqo.tool.ad.BaseActivity
import kabu.tool.adapter.FilterAdapter
import kabu.iasdqo.tool.e.PictureHolder
import org.jetbrains.anko.startActivity
import kotlin.concurrent.thread

/**
 * 滤镜功能
 */
class PsFilterActivity : BaseActivity() {

    companion object {

        /**
         * A null context starts nothing; the "Picture" key is the one loadPictureFromIntent reads
         * to choose extra mode.
         */
        fun start(context: Context?, picture: String) {
            context?.startActivity<PsFilterActivity>("Picture" to picture)
        }
    }

    /**
     * Assigned only in initViews after the picture check, so an early finish leaves it unset;
     * onAdClosed touches it only when pendingFilterIndex was set from the adapter's own click
     * listener.
     */
    private lateinit var filterAdapter: FilterAdapter

    override fun getLayoutId(): Int = R.layout.activity_ps_filter


    /**
     * History of bitmaps shown in the preview; undoIndex points at the current one, and entries
     * after it can be reached again with the qib_undo button.
     */
    private val recordBitmaps = ArrayList<Bitmap>()
    private var undoIndex = 0
    /**
     * Appends a new state and drops any states after the current one, like a branching edit
     * history. Example: records [A,B,C] with undoIndex 0; subList(1,3) removes B and C, D is
     * added, giving [A,D] and undoIndex 1.
     */
    private fun addRecordBitmap(bitmap: Bitmap) {
        if (undoIndex < recordBitmaps.size - 1) {
            val list = recordBitmaps.subList(undoIndex + 1, recordBitmaps.size)
            recordBitmaps.removeAll(list)
        }
        recordBitmaps.add(bitmap)
        undoIndex = recordBitmaps.size - 1
        // After an append the current state is the last one, so stepping back via qib_redo becomes
        // possible and stepping forward via qib_undo does not.
        findViewById<QMUIAlphaImageButton>(R.id.qib_redo).isEnabled = true
        findViewById<QMUIAlphaImageButton>(R.id.qib_undo).isEnabled = false
    }

    /**
     * True only when the "Picture" extra is non-empty; it selects between the save-screen flow and
     * the write-back-and-finish flow in applyFilterAndSave.
     */
    private var hasPicture = false

    /**
     * Stays null without the extra, which is why callers use a safe call; when PsSaveActivity
     * returns RESULT_OK this screen closes too.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private fun loadPictureFromIntent() {
        val stringExtra = intent.getStringExtra("Picture")
        hasPicture = !stringExtra.isNullOrEmpty()
        if (hasPicture) {
            resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }
            // Blocks interaction until Glide reports success or failure, and both callbacks
            // dismiss it.
            showNotCancelableTipDialog("")
            Glide.with(this)
                .asBitmap()
                .load(stringExtra)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        dismissTipDialog()
                        // On failure nothing is recorded and the buttons are never wired, so only
                        // the top bar stays usable.
                        showLoadingDialog(findViewById<QMUITopBarLayout>(R.id.qtbl_filter), "图片错误")
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        dismissTipDialog()
                        // The loaded bitmap becomes the shared picture and the first history
                        // entry, leaving undoIndex at 0.
                        PictureHolder.pictureBitmap = resource
                        recordBitmaps.add(resource)
                        setupButtons()
                        fitPictureToFrame()
                    }
                })
        }
    }

    private fun applyFilterAndSave() {
        if (hasPicture) {
            // Without a filter the current history entry is saved as is, so a stepped-back state
            // can be saved without reapplying anything.
            if (findViewById<MagicImageView>(R.id.magic_image).filterType == FilterModel.NONE) {
                PictureHolder.saveBitmap = recordBitmaps[undoIndex]
                resultLauncher?.launch(Intent(this, PsSaveActivity::class.java))
            } else {
                showNotCancelableTipDialog("")
                thread {
                    // The filter is applied off the UI thread while the dialog is shown, and the
                    // bitmap is read only after a fixed 1000 ms wait.
                    findViewById<MagicImageView>(R.id.magic_image).applyFilter()
                    Thread.sleep(1000)
                    runOnUiThread {
                        dismissTipDialog()
                        // Recording the filtered bitmap before saving lets the user step back to
                        // it or earlier if the save screen returns without RESULT_OK.
                        addRecordBitmap(findViewById<MagicImageView>(R.id.magic_image).bitmap)
                        PictureHolder.saveBitmap = recordBitmaps[undoIndex]
                        resultLauncher?.launch(Intent(this, PsSaveActivity::class.java))
                    }
                }
            }
        } else {
            if (findViewById<MagicImageView>(R.id.magic_image).filterType == FilterModel.NONE) {
                // Leaving without a filter sets no result, so the shared picture is left
                // unchanged.
                finish()
            } else {
                showNotCancelableTipDialog("")
                thread {
                    findViewById<MagicImageView>(R.id.magic_image).applyFilter()
                    Thread.sleep(1000)
                    // The filtered bitmap replaces the shared picture, and RESULT_OK on the UI
                    // thread signals that it changed.
                    PictureHolder.pictureBitmap =
                        findViewById<MagicImageView>(R.id.magic_image).bitmap
                    runOnUiThread {
                        dismissTipDialog()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupButtons() {
        // The compare button only appears once a picture is loaded; the frame is re-anchored above
        // it so the two don't overlap.
        findViewById<QMUIAlphaImageButton>(R.id.qib_contrast).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.fl_picture).apply {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.bottomToTop = R.id.qib_contrast
            layoutParams = lp
        }
        // With a single history entry there is nowhere to step in either direction.
        findViewById<QMUIAlphaImageButton>(R.id.qib_redo).isEnabled = false
        findViewById<QMUIAlphaImageButton>(R.id.qib_undo).isEnabled = false
        // Steps back one entry, disabling itself at index 0. resetFilter clears the live filter so
        // the preview shows the stored bitmap alone.
        findViewById<QMUIAlphaImageButton>(R.id.qib_redo).setOnClickListener {
            undoIndex--
            if (undoIndex == 0) {
                findViewById<QMUIAlphaImageButton>(R.id.qib_redo).isEnabled = false
            }
            findViewById<QMUIAlphaImageButton>(R.id.qib_undo).isEnabled = true
            findViewById<MagicImageView>(R.id.magic_image).setImageBitmap(recordBitmaps[undoIndex])
            findViewById<MagicImageView>(R.id.magic_image).resetFilter()
        }

        // Steps forward one entry and disables itself at the last index; it mirrors the step-back
        // listener.
        findViewById<QMUIAlphaImageButton>(R.id.qib_undo).setOnClickListener {
            undoIndex++
            if (undoIndex == recordBitmaps.size - 1) {
                findViewById<QMUIAlphaImageButton>(R.id.qib_undo).isEnabled = false
            }
            findViewById<QMUIAlphaImageButton>(R.id.qib_redo).isEnabled = true
            findViewById<MagicImageView>(R.id.magic_image).setImageBitmap(recordBitmaps[undoIndex])
            findViewById<MagicImageView>(R.id.magic_image).resetFilter()
        }

        // Holding the button shows the unfiltered picture over the preview and releasing hides it;
        // returning false leaves the event to the button's own handling.
        findViewById<QMUIAlphaImageButton>(R.id.qib_contrast).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                findViewById<ImageView>(R.id.image_original).visibility = View.VISIBLE
            } else if (event.action == MotionEvent.ACTION_UP) {
                findViewById<ImageView>(R.id.image_original).visibility = View.GONE
            }
            false
        }
    }

    private fun fitPictureToFrame() {
        // Keeps the preview surface from being placed above the window, so image_original can
        // appear over it.
        findViewById<MagicImageView>(R.id.magic_image).setZOrderOnTop(false)
        // Posting waits for the frame's layout, so its width and height are measured before the
        // ratios are taken.
        findViewById<FrameLayout>(R.id.fl_picture).post {
            val lp = findViewById<MagicImageView>(R.id.magic_image).layoutParams
            val pictureRatio =
                PictureHolder.pictureBitmap.width.toFloat() / PictureHolder.pictureBitmap.height.toFloat()
            val frameRatio =
                findViewById<FrameLayout>(R.id.fl_picture).width.toFloat() / findViewById<FrameLayout>(
                    R.id.fl_picture
                ).height.toFloat()
            // Fits the picture inside the frame without distortion. Example: a 1000x1500 frame
            // (ratio 0.67) with a 4000x3000 picture (1.33) gives 1000x750; a 1000x2000 picture
            // (0.5) gives 750x1500.
            if (pictureRatio > frameRatio) {
                lp.width = findViewById<FrameLayout>(R.id.fl_picture).width
                lp.height = (findViewById<FrameLayout>(R.id.fl_picture).width / pictureRatio).toInt()
            } else {
                lp.width = (findViewById<FrameLayout>(R.id.fl_picture).height * pictureRatio).toInt()
                lp.height = findViewById<FrameLayout>(R.id.fl_picture).height
            }
            findViewById<MagicImageView>(R.id.magic_image).layoutParams = lp
            findViewById<MagicImageView>(R.id.magic_image)
                .setImageBitmap(PictureHolder.pictureBitmap)
            // The original view gets the same size and bitmap, so the press-to-compare overlay
            // lines up exactly with the preview.
            val lpOri = findViewById<ImageView>(R.id.image_original).layoutParams
            lpOri.width = lp.width
            lpOri.height = lp.height
            findViewById<ImageView>(R.id.image_original).layoutParams = lpOri
            findViewById<ImageView>(R.id.image_original).setImageBitmap(PictureHolder.pictureBitmap)
        }
    }

    // filter picked at position 3 or later; applied in onAdClosed()
    private var pendingFilterIndex = -1
    override fun initViews() {
        findViewById<QMUITopBarLayout>(R.id.qtbl_filter).setTitle("滤镜")
        findViewById<QMUITopBarLayout>(R.id.qtbl_filter)
            .addLeftImageButton(R.mipmap.ic_ps_cancel, R.id.top_bar_left_image)
            .setOnClickListener { finish() }
        findViewById<QMUITopBarLayout>(R.id.qtbl_filter)
            .addLeftTextButton("取消", R.id.top_bar_left_text)
            .setOnClickListener { finish() }
        findViewById<QMUITopBarLayout>(R.id.qtbl_filter)
            .addRightTextButton("应用", R.id.top_bar_right_image)
            .setOnClickListener {
                applyFilterAndSave()
            }

        loadPictureFromIntent()
        // Without the extra, a missing shared bitmap ends the screen before the filter list is
        // built; otherwise that bitmap is shown directly, and the history buttons stay unwired.
        if (!hasPicture) {
            if (PictureHolder.pictureBitmap == null) {
                finish()
                return
            } else {
                fitPictureToFrame()
            }
        }

        filterAdapter = FilterAdapter()
        // Reselecting the current item does nothing. Positions 0 to 2 apply at once, and later
        // ones are remembered and applied after the video ad closes.
        filterAdapter.setOnItemClickListener { _, _, position ->
            if (filterAdapter.selectedPosition == position) {
                return@setOnItemClickListener
            }
            if (position < 3) {
                filterAdapter.selectedPosition = position
                findViewById<MagicImageView>(R.id.magic_image).setFilter(filterAdapter.getItem(position))
            } else {
                pendingFilterIndex = position
                showVideoAd()
            }
        }
        findViewById<RecyclerView>(R.id.recycler_filter).apply {
            layoutManager = LinearLayoutManager(this@PsFilterActivity, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = filterAdapter
        }
    }

    /**
     * Any ad close ends here, so the -1 check keeps a close without a pending pick from changing
     * the filter.
     */
    override fun onAdClosed() {
        super.onAdClosed()

        if (pendingFilterIndex == -1) {
            return
        }

        // Posting defers the selection and filter change until after the ad-close callback has
        // returned.
        findViewById<QMUITopBarLayout>(R.id.qtbl_filter).post {
            filterAdapter.selectedPosition = pendingFilterIndex
            findViewById<MagicImageView>(R.id.magic_image).setFilter(
                filterAdapter.getItem(
                    pendingFilterIndex
                )
            )

            // Clearing the pick means a later ad close won't apply it a second time.
            pendingFilterIndex = -1
        }
    }
}
