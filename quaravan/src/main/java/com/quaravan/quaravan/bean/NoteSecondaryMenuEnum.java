/*
 * Second-level options in two groups, TONE_ for tone choices and TRANSLATE_ for target languages.
 * Each pairs a fixed id string with a title. The title is resolved through DimenUtils.getString
 * once, when the enum class first loads, so it keeps that moment's resource value for the life of
 * the process.
 */
package com.quaravan.quaravan.bean;

import com.milevio.norberen.R;

import utils.DimenUtils;

public enum NoteSecondaryMenuEnum {
    /**
     * The enum stores no group field, so the groups differ only by name prefix and position: ten
     * tone constants come first, then fifteen translation targets.
     */
    TONE_PROFESSIONAL("专业的", DimenUtils.getString(R.string.professional)),
    TONE_ORAL("口语的", DimenUtils.getString(R.string.oral)),
    TONE_STRAIGHTFORWARD("直白的", DimenUtils.getString(R.string.straightforward)),
    TONE_CONFIDENT("自信的", DimenUtils.getString(R.string.confident)),
    TONE_FRIENDLY("友好的", DimenUtils.getString(R.string.friendly)),
    TONE_RESPECTFUL("尊敬的", DimenUtils.getString(R.string.respectful)),
    TONE_SERIOUS("严肃的", DimenUtils.getString(R.string.serious)),
    TONE_SINCERE("诚恳的", DimenUtils.getString(R.string.sincere)),
    TONE_HUMOROUS("幽默的", DimenUtils.getString(R.string.humorous)),
    TONE_PASSIONATE("激昂的", DimenUtils.getString(R.string.passionate)),

    /**
     * Translation targets start here; ordinals 10 through 24 belong to this group.
     */
    TRANSLATE_ENGLISH("英语", DimenUtils.getString(R.string.english)),
    TRANSLATE_KOREAN("韩语", DimenUtils.getString(R.string.korean)),
    TRANSLATE_CHINESE("中文", DimenUtils.getString(R.string.chinese)),
    TRANSLATE_TRADITIONAL_CHINESE("繁体中文", DimenUtils.getString(R.string.traditional_chinese)),
    TRANSLATE_JAPANESE("日语", DimenUtils.getString(R.string.japanese)),
    TRANSLATE_SPANISH("西班牙语", DimenUtils.getString(R.string.spanish)),
    TRANSLATE_RUSSIAN("俄语", DimenUtils.getString(R.string.russian)),
    TRANSLATE_FRENCH("法语", DimenUtils.getString(R.string.french)),
    TRANSLATE_PORTUGUESE("葡萄牙语", DimenUtils.getString(R.string.poptuguese)),
    TRANSLATE_GERMAN("德语", DimenUtils.getString(R.string.german)),
    TRANSLATE_ITALIAN("意大利语", DimenUtils.getString(R.string.itaalian)),
    TRANSLATE_DUTCH("荷兰语", DimenUtils.getString(R.string.dutch)),
    TRANSLATE_INDONESIAN("印度尼西亚语", DimenUtils.getString(R.string.indonesian)),
    TRANSLATE_FILIPINO("菲律宾语", DimenUtils.getString(R.string.filipino)),
    TRANSLATE_VIETNAMESE("越南语", DimenUtils.getString(R.string.vietnamese));

    /**
     * id is fixed text that does not vary with locale; title comes from the resources in effect at
     * class load.
     */
    private final String id;
    private final String title;

    private NoteSecondaryMenuEnum(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }
}
