/*
 * Packs a file or directory tree into a zip archive and unpacks an archive into a directory.
 * zipFile splits the source into parent path and name, then addToZip recurses through directories
 * and streams each regular file into one open ZipOutputStream. unzip walks the entries in order
 * and writes each file entry under the output directory once its canonical path passes
 * isInsideDir.
 */
package app.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

object ZipUtils {
    
    @Throws(IOException::class)
    private fun addToZip(
        path: String,
        srcFile: String,
        zipOutputStream: ZipOutputStream
    ) {
        val file = File(path + srcFile)
        
        if (file.isFile) {
            val zipEntry = ZipEntry(srcFile)
            val inputStream = FileInputStream(file)
            zipOutputStream.putNextEntry(zipEntry)
            var len: Int
            val buffer = ByteArray(1024)
            // read returns -1 at end of file, so each chunk of up to 1024 bytes is written with
            // its real length len.
            while (inputStream.read(buffer).also { len = it } != -1) {
                zipOutputStream.write(buffer, 0, len)
            }
            inputStream.close()
            zipOutputStream.closeEntry()
        } else {
            val fileList = file.list()
            // A directory with no children still gets an entry whose name ends in a separator, so
            // it appears in the archive.
            if (fileList.size <= 0) {
                val zipEntry = ZipEntry(srcFile + File.separator)
                zipOutputStream.putNextEntry(zipEntry)
                zipOutputStream.closeEntry()
            }
            
            for (aFileList in fileList) {
                addToZip("$path$srcFile/", aFileList, zipOutputStream)
            }
        }
    }
    
    fun zipFile(srcFileString: String, zipFileString: String) {
        val outZip = ZipOutputStream(FileOutputStream(zipFileString))
        val file = File(srcFileString)
        // For "/data/photos", path becomes "/data/" and the name is "photos", so the recursion
        // starts at the source itself.
        val path = file.parent + File.separator
        val srcFileString = file.name
        addToZip(path, srcFileString, outZip)
        // finish writes the archive's closing directory records before the file stream is closed.
        outZip.finish()
        outZip.close()
    }
    
    
    fun unzip(path: String?, outPath: String) {
        val zipInputStream = ZipInputStream(FileInputStream(path))
        zipInputStream.use {
        val outPutPhoto = File(outPath)
        if (!outPutPhoto.exists()) { //如果文件夹不存在
            outPutPhoto.mkdirs() //创建文件夹
        }
        val baseDir = File("$outPath${File.separator}").canonicalFile
        //获取zipInputStream中的ZipEntry
        var zipEntry: ZipEntry?
        while (zipInputStream.nextEntry.also { zipEntry = it } != null) {
            if (!zipEntry!!.isDirectory) {
                // Everything up to the first "/" is dropped, so "root/a/b.jpg" becomes "a/b.jpg".
                // A name without a slash gives indexOf -1 and is kept whole.
                val fileName = zipEntry!!.name.substring(zipEntry!!.name.indexOf("/") + 1)
                val file = File("$outPath${File.separator}$fileName") //创建文件
                // Canonical paths resolve ".." segments, so an entry that would land outside
                // outPath throws IOException.
                if (!isInsideDir(baseDir, file.canonicalFile)) {
                    throw IOException("Entry is outside of the target dir: ${zipEntry!!.name}")
                }
                // Parents are created here because directory entries are skipped above.
                file.parentFile?.mkdirs()
                file.createNewFile() //创建这个文件
                FileOutputStream(file).use { fileOutputStream -> //创建文件输出流
                var len: Int
                val buffer = ByteArray(1024)
                while (zipInputStream.read(buffer).also { len = it } > 0) {
                    fileOutputStream.write(buffer, 0, len) //将ZipInputStream中读到的值存入到File中
                }
                }
            }
        }
        }
    }

    private fun isInsideDir(baseDir: File, target: File): Boolean {
        // The trailing separator stops "/out2/f" from counting as inside "/out".
        val basePath = baseDir.path.let { if (it.endsWith(File.separator)) it else it + File.separator }
        return target.path.startsWith(basePath)
    }
}
