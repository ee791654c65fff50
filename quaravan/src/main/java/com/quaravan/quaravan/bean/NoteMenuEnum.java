/*
 * Menu actions, each pairing a fixed id string with a display title. Each title is looked up
 * through DimenUtils.getString when the enum class is first loaded. It therefore keeps the
 * resource value of that moment for the life of the process and does not follow later language
 * changes. The id stays the same whatever the interface language, so it is the stable value to
 * match on.
 */
package com.quaravan.quaravan.bean;

import com.milevio.norberen.R;

import utils.DimenUtils;

public enum NoteMenuEnum {
    /**
     * Declaration order sets ordinal() and the order of values(), so inserting a constant shifts
     * the position of every later one.
     */
    OPTIMIZATION("优化润色", DimenUtils.getString(R.string.optimization)),
    SPELLING_AND_GRAMMAR_REPAIR("拼写和语法修复", DimenUtils.getString(R.string.spelling_and_grammar_repair)),
    CONTENT_EXPAND("内容扩展", DimenUtils.getString(R.string.content_expand)),
    CONTENT_SIMPLIFY("内容精简", DimenUtils.getString(R.string.content_simplify)),
    MODIFY_TONE("修改语气", DimenUtils.getString(R.string.modify_tone)),
    SUMMARIZE("总结", DimenUtils.getString(R.string.summarize)),
    TRANSLATE("翻译", DimenUtils.getString(R.string.translate)),
    EXPLAIN("解释", DimenUtils.getString(R.string.explain)),
    CONTINUE_WRITING("继续编写", DimenUtils.getString(R.string.continue_writing)),
    BRAINSTORM("头脑风暴", DimenUtils.getString(R.string.brainstorm)),
    AGENDA("会议议程", DimenUtils.getString(R.string.agenda)),
    MARKETING_PLAN("营销方案", DimenUtils.getString(R.string.marketing_plan)),
    MAIL("邮件", DimenUtils.getString(R.string.mail)),
    NEWS_RELEASE("新闻稿", DimenUtils.getString(R.string.news_release)),
    BLOG("博客", DimenUtils.getString(R.string.blog)),
    SOCIAL_DYNAMICS("社交动态", DimenUtils.getString(R.string.social_dynamics)),
    SHORT_VIDEO_SCRIPT("短视频脚本", DimenUtils.getString(R.string.short_video_script)),
    STORY("故事", DimenUtils.getString(R.string.story)),
    ARTICLE("文章", DimenUtils.getString(R.string.article)),
    POETRY("诗词", DimenUtils.getString(R.string.poetry)),
    FINISH("完成", DimenUtils.getString(R.string.finish)),
    REPLACE_SELECTED("替换选中", DimenUtils.getString(R.string.replace_selected)),
    INSERT_IN_THE_BACK("插入在后面", DimenUtils.getString(R.string.insert_in_the_back)),
    REWRITE("重写", DimenUtils.getString(R.string.rewrite)),
    DELETE("删除", DimenUtils.getString(R.string.delete)),
    COPY("复制", DimenUtils.getString(R.string.copy)),
    /**
     * CUSTOM is the only constant whose title is an empty string rather than a resource lookup.
     */
    CUSTOM("自行输入", "");

    /**
     * id is fixed text, unlike title, which depends on the resources in effect when the class
     * loaded.
     */
    private final String id;
    private final String title;

    private NoteMenuEnum(String id, String title) {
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
