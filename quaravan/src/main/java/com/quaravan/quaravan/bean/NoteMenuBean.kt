/*
 * Pairs a menu id with its display name. The companion holds fixed Chinese label strings for
 * selection actions, rewrite options, insert or replace choices, document templates, custom input
 * and finish.
 */
package com.quaravan.quaravan.bean

/**
 * 菜单
 */
data class NoteMenuBean(val id: String, val name: String) {

    /**
     * The labels fall into groups: actions on a selection, ways to rework text, where a result is
     * placed, document templates, free input and finish.
     */
    companion object {
        const val COPY = "复制"
        const val SUMMARIZE = "总结"
        const val BRAINSTORM = "头脑风暴"
        const val TRANSLATE = "翻译"
        const val EXPLAIN = "解释"
        const val DELETE = "删除"

        const val OPTIMIZATION = "优化润色"
        const val CONTINUE_WRITING = "继续编写"
        const val SPELLING_AND_GRAMMAR_REPAIR = "拼写和语法修复"
        const val REWRITE = "重写"
        const val MODIFY_TONE = "修改语气"
        const val CONTENT_EXPAND = "内容扩展"
        const val CONTENT_SIMPLIFY = "内容精简"

        const val INSERT_IN_THE_BACK = "插入在后面"
        const val REPLACE_SELECTED = "替换选中"

        const val AGENDA = "会议议程"
        const val MAIL = "邮件"
        const val NEWS_RELEASE = "新闻稿"
        const val BLOG = "博客"
        const val MARKETING_PLAN = "营销方案"
        const val SHORT_VIDEO_SCRIPT = "短视频脚本"
        const val SOCIAL_DYNAMICS = "社交动态"
        const val STORY = "故事"
        const val POETRY = "诗词"
        const val ARTICLE = "文章"

        const val CUSTOM = "自行输入"

        const val FINISH = "完成"
    }
}
