/*
 * Pairs a page's config with its page data, which may be null.
 */
package com.milevio.norberen.bean

data class Page(
    var config: PageConfig,
    var page_data: PageData?
)
