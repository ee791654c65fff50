package com.milevio.norberen.bean

/*
 *  Description: 文本框宽高属性bean
 */
data class TextBoxConfig(var width : Int,
                         var height: Int,
                         var angle : Float,
                         var is_lock : Boolean,
                         var translationX: Float,
                         var translationY: Float,
                         var scaleX : Float,
                         var scaleY : Float )
