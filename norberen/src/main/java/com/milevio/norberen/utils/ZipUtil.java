/*
 * Packs file lists into flat zip archives, unpacks archives into a directory, and renders bitmaps
 * as PDF pages. Both compress methods share zip and differ only in the extension they append. zip
 * and saveBitmapForPdf return null and delete the partial output when writing fails, while
 * decompress throws instead.
 */
package com.milevio.norberen.utils;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zip archives of file lists (flat, one entry per file name) and a PDF of page bitmaps.
 */
public class ZipUtil {

    /** Zips the files into path + ".zip". */
    public static File compress(List<File> files, String path) {
        return zip(files, new File(path + ".zip"));
    }

    /** Zips the files into path + ".norberen", the Drive backup file. */
    public static File compressToGoogleDrive(List<File> files, String path) {
        return zip(files, new File(path + ".norberen"));
    }

    private static File zip(List<File> files, File zipFile) {
        // path needs a directory part, since for a bare name getParentFile returns null and this
        // line throws.
        zipFile.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            byte[] buffer = new byte[4096];
            for (File file : files) {
                // Null entries, missing files and directories are skipped, so a list with no real
                // files still yields an empty archive.
                if (file == null || !file.isFile()) continue;
                // Only the file name is used, so two files with the same name in different folders
                // collide, and ZipOutputStream throws on a duplicate entry name.
                out.putNextEntry(new ZipEntry(file.getName()));
                try (FileInputStream in = new FileInputStream(file)) {
                    int len;
                    while ((len = in.read(buffer)) != -1) out.write(buffer, 0, len);
                }
                out.closeEntry();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The half-written archive is removed, so the caller gets null rather than a truncated
            // file.
            zipFile.delete();
            return null;
        }
        return zipFile;
    }

    /** Unpacks every file entry of the stream into dir under its own name. */
    public static void decompress(InputStream inputStream, String dir) throws IOException {
        // Canonical paths resolve ".." and symbolic links, so the prefix check below compares real
        // locations.
        File base = new File(dir).getCanonicalFile();
        base.mkdirs();
        try (ZipInputStream in = new ZipInputStream(inputStream)) {
            ZipEntry entry;
            byte[] buffer = new byte[4096];
            while ((entry = in.getNextEntry()) != null) {
                // Directory entries are skipped, and their folders are created from each file's
                // parent instead.
                if (entry.isDirectory()) continue;
                File file = new File(base, entry.getName()).getCanonicalFile();
                // The trailing separator stops a sibling such as "dir2" passing for "dir". An
                // entry that resolves outside base aborts the unpack, and files written before it
                // are kept.
                if (!file.getPath().startsWith(base.getPath() + File.separator))
                    throw new IOException("Entry is outside of the target dir: " + entry.getName());
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    int len;
                    while ((len = in.read(buffer)) > 0) out.write(buffer, 0, len);
                }
            }
        }
    }

    /** Writes the bitmaps as the pages of dir + name, each page the bitmap's size. */
    public static File saveBitmapForPdf(List<Bitmap> bitmaps, String dir, String name) {
        new File(dir).mkdirs();
        // dir is concatenated, not joined, so it must end with a separator.
        File pdfFile = new File(dir + name);
        PdfDocument document = new PdfDocument();
        try (FileOutputStream out = new FileOutputStream(pdfFile)) {
            for (int i = 0; i < bitmaps.size(); i++) {
                Bitmap bitmap = bitmaps.get(i);
                // Page numbers start at 1, and each page takes its bitmap's size, so pages may
                // differ in size.
                PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), i + 1).create());
                page.getCanvas().drawBitmap(bitmap, 0, 0, null);
                document.finishPage(page);
            }
            document.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
            pdfFile.delete();
            return null;
        } finally {
            // close runs on success and failure alike, releasing the document's page resources.
            document.close();
        }
        return pdfFile;
    }
}
