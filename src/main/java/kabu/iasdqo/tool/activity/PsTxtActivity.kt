/*
 * Lets the user place text stickers on a picture, then either bakes them into that picture or
 * passes a combined image to a save screen. The picture comes from one of two places: a "Picture"
 * extra that Glide loads, or a bitmap already held in PictureHolder. Either way,
 * layoutPictureAndSticker gives the image view and the sticker view the same size. setupControls
 * connects the typeface, colour and alpha controls to the current TextSticker and then loads
 * typefaces on a background thread. hasPicture, set from the extra, decides what "apply" does:
 * send the result to PsSaveActivity through saveLauncher, or return it to the caller with
 * setResult.
 */
package kabu.iasdqo.tool.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.akuhg.ngmad.aano.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zero.magicshow.stickers.StickerView
import com.zero.magicshow.stickers.Sticker
import com.zero.magicshow.stickers.StickerUtils
import com.zero.magicshow.stickers.TextInputDialog
import com.zero.magicshow.stickers.TextSticker

import kabu.iasdqo.tool.ad.BaseActivity
import kabu.tool.adapter.TypefaceAdapter
import kabu.iasdqo.tool.e.BitmapUtils
import kabu.iasdqo.tool.e.PictureHolder
import kabu.iasdqo.tool.view.ColorPickerView

import kotlinx.android.synthetic.main.activity_ps_txt.*
import org.jetbrains.anko.startActivity
import kotlin.concurrent.thread

class PsTxtActivity : BaseActivity() {
    /**
     * True only when a non-empty "Picture" extra was passed; saveAndExit uses it to choose between
     * the save-screen path and the return-to-caller path.
     */
    private var hasPicture: Boolean = false
    /**
     * Registered only when hasPicture is true; otherwise it stays null and the ?.launch calls do
     * nothing.
     */
    private var saveLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Current text colour, starting as cyan; new stickers use it, and both colour pickers update
     * it.
     */
    private var color: Int = Color.rgb(0, 255, 255)
    private lateinit var mTypefaceAdapter: TypefaceAdapter

    override fun getLayoutId(): Int = R.layout.activity_ps_txt

    override fun initViews() {
        topBar.setTitle("文字")
        // 左侧取消按钮
        topBar.addLeftImageButton(R.mipmap.ic_ps_cancel, R.id.top_bar_left_image)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
        topBar.addLeftTextButton("取消", R.id.top_bar_left_text).setOnClickListener { finish() }
        topBar.addRightTextButton("应用", R.id.top_bar_right_image).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                saveAndExit()
            }
        })

        // Must run before the check below, because it sets hasPicture.
        loadPictureFromIntent()

        // Without an extra, the picture must already be in PictureHolder; if it is null the screen
        // closes before any controls are set up. With an extra, layout waits until Glide delivers
        // the bitmap.
        if (!hasPicture) {
            val bitmap = PictureHolder.pictureBitmap
            if (null != bitmap) {
                layoutPictureAndSticker()
            } else {
                finish()
                return
            }
        }

        setupControls()
    }

    private fun loadPictureFromIntent() {
        val picture = intent.getStringExtra("Picture")
        hasPicture = !(picture == null || picture.isEmpty())

        if (hasPicture) {
            // When the save screen returns RESULT_OK this screen closes too; any other result
            // leaves it open for more editing.
            saveLauncher = registerForActivityResult(StartActivityForResult()){result ->
                if (result.resultCode == RESULT_OK) {
                    finish()
                }
            }

            // This non-cancelable tip stays up until the load either succeeds or fails.
            showNotCancelableTipDialog("")

            Glide.with(this).asBitmap().load(picture).into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    dismissTipDialog()
                    // On failure only a message replaces the tip; the image is never laid out.
                    showLoadingDialog(topBar, "图片错误")
                }

                // Left empty, so clearing the target does not touch the bitmap already stored in
                // PictureHolder.
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    dismissTipDialog()
                    // Stored in PictureHolder because layoutPictureAndSticker and saveAndExit read
                    // the bitmap from there, not from this callback.
                    PictureHolder.pictureBitmap = resource
                    layoutPictureAndSticker()
                }
            })
        }
    }

    private fun layoutPictureAndSticker() {
        // Posted so it runs after fl_picture has been measured and its width and height are known.
        fl_picture.post {
            val layoutParams = image.layoutParams

            val w = PictureHolder.pictureBitmap.width.toFloat()
            val h = PictureHolder.pictureBitmap.height.toFloat()
            val r = w / h

            // Fits the picture inside the frame. Example: a 2000x1000 bitmap (r=2) in a 1000x1500
            // frame (ratio 0.67) takes the first branch and gets 1000x500. A 1000x2000 bitmap
            // (r=0.5) in the same frame takes the second branch and gets 750x1500.
            if (r > fl_picture.width.toFloat() / fl_picture.height) {
                layoutParams.width = fl_picture.width
                layoutParams.height = (fl_picture.width / r).toInt()
            } else {
                layoutParams.width = (r * fl_picture.height).toInt()
                layoutParams.height = fl_picture.height
            }

            image.layoutParams = layoutParams
            image.setImageBitmap(PictureHolder.pictureBitmap)

            // The sticker view is given the image's size, so stickers cover only the picture area,
            // which has the picture's aspect ratio.
            val stickerParams = sticker.layoutParams
            stickerParams.width = layoutParams.width
            stickerParams.height = layoutParams.height
            sticker.layoutParams = stickerParams
        }
    }

    private fun loadTypefaces() {
        // Creating typefaces from assets reads files, so it runs off the main thread; the adapter
        // is only touched back on the UI thread.
        thread {
            val typefaceList = ArrayList<Typeface>()
            // The default typeface is at position 0, followed by each file under assets/typeface
            // in the order assets.list returns them.
            typefaceList.add(Typeface.DEFAULT)

            val fileNames = assets.list("typeface")
            fileNames?.forEach {
                typefaceList.add(Typeface.createFromAsset(assets, "typeface/$it"))
            }

            runOnUiThread {
                dismissTipDialog()
                mTypefaceAdapter.setNewInstance(typefaceList)
            }
        }
    }

    private fun saveAndExit() {
        if (hasPicture) {
            // The sticker view is locked while its bitmap is rendered and unlocked afterwards, so
            // editing can continue if the user comes back from the save screen.
            if (!sticker.isNoneSticker()) {
                // 合成
                sticker.setLocked(true)
                PictureHolder.saveBitmap = BitmapUtils.overlayBitmap(PictureHolder.pictureBitmap, sticker.createStickerBitmap())
                sticker.setLocked(false)

                saveLauncher?.launch(Intent(this, PsSaveActivity::class.java))
            } else {
                // With no stickers, the original picture is passed on unchanged.
                PictureHolder.saveBitmap = PictureHolder.pictureBitmap
                saveLauncher?.launch(Intent(this, PsSaveActivity::class.java))
            }
        } else {
            // Without a picture extra, the combined bitmap replaces PictureHolder.pictureBitmap
            // and RESULT_OK tells the caller to use it. With no stickers the screen closes without
            // setting a result.
            if (!sticker.isNoneSticker()) {
                // 合成
                sticker.setLocked(true)
                PictureHolder.pictureBitmap = BitmapUtils.overlayBitmap(PictureHolder.pictureBitmap, sticker.createStickerBitmap())
                sticker.setLocked(false)

                setResult(RESULT_OK)
            }

            finish()
        }
    }

    private fun setupControls() {
        // 字体列表
        mTypefaceAdapter = TypefaceAdapter()
        mTypefaceAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Acts only when setSelectedPosition returns true, and only if the current sticker
                // is a TextSticker.
                if (mTypefaceAdapter.setSelectedPosition(position)) {
                    val currentSticker = sticker.getCurrentSticker()
                    if (currentSticker is TextSticker) {
                        currentSticker.setTypeface(mTypefaceAdapter.getItem(position))
                        // Changing the typeface can change the text's measurements, so the size is
                        // recalculated before the redraw.
                        currentSticker.resizeText()
                        sticker.invalidate()
                    }
                }
            }
        })
        // Horizontal strip; change animations are turned off on the next line.
        recycler_typeface.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        (recycler_typeface.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        recycler_typeface.adapter = mTypefaceAdapter

        // 颜色
        colorPicker.setOnColorPickerChangeListener(object : ColorPickerView.ColorPickerListener {
            override fun onTouchDown(view: ColorPickerView?) {
            }

            override fun onColorChanged(view: ColorPickerView?, color: Int) {
                // The main picker builds a black, picked colour, white palette in color_list, then
                // reads the colour back from color_list rather than using the picked value
                // directly.
                color_list.setColors(Color.BLACK, color, Color.WHITE)
                this@PsTxtActivity.color = color_list.getColor()

                val currentSticker = sticker.getCurrentSticker()
                if (currentSticker is TextSticker) {
                    currentSticker.setTextColor(this@PsTxtActivity.color)
                    sticker.invalidate()
                }
            }

            override fun onTouchUp(view: ColorPickerView?) {
            }
        })
        // The first palette uses the starting cyan.
        color_list.setColors(Color.BLACK, color, Color.WHITE)
        color_list.setOnColorPickerChangeListener(object : ColorPickerView.ColorPickerListener {
            override fun onTouchDown(view: ColorPickerView?) {
            }

            override fun onColorChanged(view: ColorPickerView?, color: Int) {
                this@PsTxtActivity.color = color
                val currentSticker = sticker.getCurrentSticker()
                if (currentSticker is TextSticker) {
                    currentSticker.setTextColor(this@PsTxtActivity.color)
                    sticker.invalidate()
                }
            }

            override fun onTouchUp(view: ColorPickerView?) {
            }
        })

        // 透明度
        sb_alpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label updates live while dragging; the sticker itself changes only when the
                // drag stops.
                tv_alpha.text = "$progress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val currentSticker = sticker.getCurrentSticker()
                if (currentSticker is TextSticker) {
                    // Maps progress p to alpha 55 + 2p; for example, 0 gives 55, 50 gives 155 and
                    // 100 gives 255.
                    currentSticker.setTextAlpha(55 + 2 * sb_alpha.getProgress())
                    sticker.invalidate()
                }
            }
        })

        sticker.setOnCheckStickerListener(object : StickerView.OnCheckStickerListener {
            override fun onCheckSticker(checkedSticker: Sticker?) {
                if (checkedSticker is TextSticker) {
                    mTypefaceAdapter.setSelectedItem(checkedSticker.typeface)
                    // Inverse of the mapping above; integer division drops an odd remainder, so an
                    // alpha of 156 shows as 50, the same as 155.
                    sb_alpha.progress = (checkedSticker.textAlpha - 55) / 2
                }
            }
        })

        textInputButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showTextDialog()
            }
        })

        radioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // rb_txt1 shows the typeface list, rb_txt2 shows ll_txt, and rb_txt3 hides both
                // and shows the alpha controls.
                when(checkedId){
                    R.id.rb_txt1 -> {
                        recycler_typeface.visibility = View.VISIBLE
                        ll_txt.visibility = View.GONE
                    }
                    R.id.rb_txt2 -> {
                        recycler_typeface.visibility = View.GONE
                        ll_txt.visibility = View.VISIBLE
                    }
                    R.id.rb_txt3 -> {
                        recycler_typeface.visibility = View.GONE
                        ll_txt.visibility = View.GONE
                        tv_alpha.visibility = View.VISIBLE
                        sb_alpha.visibility = View.VISIBLE
                    }
                }
                // The alpha controls are hidden for the first two tabs; only rb_txt3 shows them.
                if (checkedId == R.id.rb_txt1 || checkedId == R.id.rb_txt2){
                    sb_alpha.visibility = View.GONE
                    tv_alpha.visibility = View.GONE

                }
            }
        })
        // Called after the adapter is created and attached, so the lateinit adapter exists when
        // the background load calls setNewInstance.
        loadTypefaces()
    }

    private fun showTextDialog() {
        val dialog = TextInputDialog(this)
        dialog.setOnConfirmListener(object : TextInputDialog.OnConfirmListener {
            override fun onConfirm(dialog: TextInputDialog) {
                val text = dialog.text
                // Empty or null text shows a toast and leaves the dialog open.
                if (text == null || text.isEmpty()) {
                    Toast.makeText(this@PsTxtActivity, "请输入文字！", Toast.LENGTH_SHORT).show()
                } else {
                    dialog.dismiss()
                    // The new sticker takes the current colour, the selected typeface and an alpha
                    // from the seek bar, using the same 55 + 2p mapping.
                    StickerUtils.addTextSticker(sticker, text, color, mTypefaceAdapter.getSelectedItem(), 55 + 2 * sb_alpha.getProgress())
                }
            }
        })
        dialog.show()
    }

    /**
     * Unlike saveAndExit, this combines the picture and stickers whether or not any sticker
     * exists, always returns RESULT_OK, and finishes without unlocking the sticker view.
     */
    override fun onAdClosed() {
        super.onAdClosed()

        topBar.post {
            // 合成图片
            sticker.setLocked(true)
            PictureHolder.pictureBitmap = BitmapUtils.overlayBitmap(PictureHolder.pictureBitmap, sticker.createStickerBitmap())

            setResult(RESULT_OK)
            finish()
        }

    }

    companion object {
        /**
         * Does nothing when the context is null; the "Picture" extra switches the screen into
         * save-screen mode.
         */
        fun start(context: Context?, picture: String) {
            context?.let {
                it.startActivity<PsTxtActivity>(
                    "Picture" to picture
                )
            }
        }
    }
}
