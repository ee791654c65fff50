/*
 * Lets PDF export run under Robolectric. startPage hands out a Page whose Canvas draws on an ARGB
 * bitmap of the page's size, while finishPage and close keep everything as it is. writeTo then
 * turns the collected bitmaps into a minimal PDF with one full-page image per page. Pages are
 * written in the order startPage was called, and nothing is freed, so writeTo still works after
 * close.
 */
package com.milevio.norberen

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.util.zip.DeflaterOutputStream

/**
 * Stands in for the host's native PDF writer (android.graphics.pdf.PdfDocument), which Robolectric
 * does not provide: each page is drawn on a bitmap of the page's size and written as a PDF page
 * holding that picture.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    /**
     * Holds one entry per startPage call, kept until writeTo.
     */
    private val pages = mutableListOf<Pair<PdfDocument.PageInfo, Bitmap>>()

    /**
     * Left empty, so constructing a PdfDocument runs none of the platform's native setup.
     */
    @Implementation
    protected fun __constructor__() {
    }

    @Implementation
    protected fun startPage(pageInfo: PdfDocument.PageInfo): PdfDocument.Page {
        val bitmap = Bitmap.createBitmap(pageInfo.pageWidth, pageInfo.pageHeight, Bitmap.Config.ARGB_8888)
        pages.add(pageInfo to bitmap)
        // PdfDocument.Page has no public constructor, so it is built by reflection around the
        // canvas that draws on the bitmap.
        return ReflectionHelpers.callConstructor(PdfDocument.Page::class.java,
            ReflectionHelpers.ClassParameter.from(Canvas::class.java, Canvas(bitmap)),
            ReflectionHelpers.ClassParameter.from(PdfDocument.PageInfo::class.java, pageInfo))
    }

    @Implementation
    protected fun finishPage(page: PdfDocument.Page) {
    }

    @Implementation
    protected fun close() {
    }

    @Implementation
    protected fun writeTo(out: OutputStream) {
        val pdf = ByteArrayOutputStream()
        val offsets = mutableListOf<Int>()
        // Object numbers are the 1-based positions in offsets. The Catalog is object 1, Pages is
        // object 2, and each page takes three more: page i is 3 + 3i, its content is n + 1 and its
        // image n + 2. For the first page n = 3, so the content is 4, the image is 5, and the
        // second page is 6.
        fun obj(body: ByteArray) {
            offsets.add(pdf.size())
            pdf.write("${offsets.size} 0 obj\n".toByteArray()); pdf.write(body); pdf.write("\nendobj\n".toByteArray())
        }
        pdf.write("%PDF-1.4\n".toByteArray())
        // Kids must list the page numbers before those objects are written, so it uses the same 3
        // + 3i rule.
        val kids = pages.indices.joinToString(" ") { "${3 + it * 3} 0 R" }
        obj("<< /Type /Catalog /Pages 2 0 R >>".toByteArray())
        obj("<< /Type /Pages /Kids [$kids] /Count ${pages.size} >>".toByteArray())
        for ((info, bitmap) in pages) {
            val n = offsets.size + 1
            val w = info.pageWidth; val h = info.pageHeight
            obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] /Resources << /XObject << /Im0 ${n + 2} 0 R >> >> /Contents ${n + 1} 0 R >>".toByteArray())
            // The cm matrix scales the image's unit square to the full w by h page.
            val content = "q $w 0 0 $h 0 0 cm /Im0 Do Q".toByteArray()
            obj("<< /Length ${content.size} >>\nstream\n".toByteArray() + content + "\nendstream".toByteArray())
            val rgb = ByteArrayOutputStream()
            DeflaterOutputStream(rgb).use { z ->
                for (y in 0 until h) for (x in 0 until w) {
                    val c = bitmap.getPixel(x, y)
                    // unpainted (transparent) paper is white
                    val a = Color.alpha(c)
                    // Blends each pixel onto white. With alpha 0 a channel becomes 255, with alpha
                    // 255 it keeps its value, and black at alpha 128 becomes 255 - 128 + 0 = 127.
                    z.write(255 - a + Color.red(c) * a / 255); z.write(255 - a + Color.green(c) * a / 255); z.write(255 - a + Color.blue(c) * a / 255)
                }
            }
            obj(("<< /Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB /BitsPerComponent 8 " +
                "/Filter /FlateDecode /Length ${rgb.size()} >>\nstream\n").toByteArray() + rgb.toByteArray() + "\nendstream".toByteArray())
        }
        val xref = pdf.size()
        // The xref table has one entry per object plus the free entry 0, each offset padded to ten
        // digits; startxref points at the table's own byte offset.
        pdf.write("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n".toByteArray())
        offsets.forEach { pdf.write(String.format("%010d 00000 n \n", it).toByteArray()) }
        pdf.write("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
        out.write(pdf.toByteArray())
    }
}
