/*
 * Shows a titled list of note menu entries chosen by the caller, with the tone and translation
 * lists kept here as ready-made inputs. start packs the title and list into the intent and
 * launches for a result. onCreate reads both back, hands the list to SecondaryMenuAdapter and
 * attaches a SecondaryMenuClickListener built around this activity for item taps, while the cancel
 * text only finishes the screen.
 */
package com.quaravan.quaravan.ui.note

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaravan.quaravan.base.BaseActivity
import com.quaravan.quaravan.bean.NoteSecondaryMenuEnum
import com.quaravan.quaravan.databinding.ActivityNoteSecondaryMenuBinding
import menu.SecondaryMenuClickListener

/**
 * Shows the list of secondary menu options (tones or translation languages) passed in the intent.
 */
class NoteSecondaryMenuActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * Ten tone entries in display order; being a shared ArrayList in the companion, any change
         * to it is seen by every later launch that passes it.
         */
        val toneMenuList = arrayListOf(
            NoteSecondaryMenuEnum.TONE_PROFESSIONAL,
            NoteSecondaryMenuEnum.TONE_ORAL,
            NoteSecondaryMenuEnum.TONE_STRAIGHTFORWARD,
            NoteSecondaryMenuEnum.TONE_CONFIDENT,
            NoteSecondaryMenuEnum.TONE_FRIENDLY,
            NoteSecondaryMenuEnum.TONE_RESPECTFUL,
            NoteSecondaryMenuEnum.TONE_SERIOUS,
            NoteSecondaryMenuEnum.TONE_SINCERE,
            NoteSecondaryMenuEnum.TONE_HUMOROUS,
            NoteSecondaryMenuEnum.TONE_PASSIONATE
            )

        /**
         * Fifteen translation targets, shown in this order when passed to start.
         */
        val translateMenuList = arrayListOf(
            NoteSecondaryMenuEnum.TRANSLATE_ENGLISH,
            NoteSecondaryMenuEnum.TRANSLATE_KOREAN,
            NoteSecondaryMenuEnum.TRANSLATE_CHINESE,
            NoteSecondaryMenuEnum.TRANSLATE_TRADITIONAL_CHINESE,
            NoteSecondaryMenuEnum.TRANSLATE_JAPANESE,
            NoteSecondaryMenuEnum.TRANSLATE_SPANISH,
            NoteSecondaryMenuEnum.TRANSLATE_RUSSIAN,
            NoteSecondaryMenuEnum.TRANSLATE_FRENCH,
            NoteSecondaryMenuEnum.TRANSLATE_PORTUGUESE,
            NoteSecondaryMenuEnum.TRANSLATE_GERMAN,
            NoteSecondaryMenuEnum.TRANSLATE_ITALIAN,
            NoteSecondaryMenuEnum.TRANSLATE_DUTCH,
            NoteSecondaryMenuEnum.TRANSLATE_INDONESIAN,
            NoteSecondaryMenuEnum.TRANSLATE_FILIPINO,
            NoteSecondaryMenuEnum.TRANSLATE_VIETNAMESE)

        // Opened for a result with request code 1000
        fun start(
            activity: Activity,
            title: String?,
            menuList: ArrayList<NoteSecondaryMenuEnum>) {
            val intent = Intent(activity, NoteSecondaryMenuActivity::class.java)
            intent.putExtra("title", title)
            // ArrayList is Serializable, so the list travels as a serializable extra and is read
            // back by getSerializableExtra in menuList.
            intent.putExtra("menuList", menuList)
            activity.startActivityForResult(intent, 1000)
        }
    }

    private val binding by lazy {
        ActivityNoteSecondaryMenuBinding.inflate(layoutInflater)
    }
    val menuList by lazy {
        // If the extra is absent, getSerializableExtra returns null and the cast to a non-null
        // ArrayList throws on first access, which happens in onCreate.
        intent.getSerializableExtra("menuList") as ArrayList<NoteSecondaryMenuEnum>
    }
    private val adapter = SecondaryMenuAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A null title extra leaves the title text empty.
        binding.tvTitle.text = intent.getStringExtra("title")
        binding.recyclerView.layoutManager = LinearLayoutManager(appContext)
        binding.recyclerView.adapter = adapter
        // This is the first read of menuList, so the intent lookup and cast run here.
        adapter.setItems(menuList)
        adapter.itemClickListener = SecondaryMenuClickListener(this)
        binding.tvCancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only tvCancel has this activity as its click listener, so it is the sole branch.
        when(v) {
            binding.tvCancel -> {
                finish()
            }
        }
    }
}
