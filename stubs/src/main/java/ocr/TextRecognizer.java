package ocr;

import java.io.File;

import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.TesseractException;

/**
 * Stand-in for the text-recognition service that the app's OcrRepository hands its photos to (a
 * cloud text-detection service; its replies give the TextExtractionBean shape, and it can't be
 * reached here). The image is read by Tesseract through Tess4J, with Debian's tesseract-ocr and its
 * English data (tesseract-ocr-eng).
 */
public final class TextRecognizer {

    private TextRecognizer() {
    }

    /** The text Tesseract reads in the image file, lines kept, outer blanks trimmed. */
    public static synchronized String recognize(String imagePath) throws TesseractException {
        Tesseract tesseract = new Tesseract();
        tesseract.setDatapath(dataPath());
        tesseract.setLanguage("eng");
        return tesseract.doOCR(new File(imagePath)).trim();
    }

    /** TESSDATA_PREFIX when set, else the tessdata folder that Debian's data packages fill. */
    static String dataPath() {
        String prefix = System.getenv("TESSDATA_PREFIX");
        if (prefix != null) {
            return prefix;
        }
        File[] versions = new File("/usr/share/tesseract-ocr").listFiles();
        if (versions != null) {
            for (File version : versions) {
                File data = new File(version, "tessdata");
                if (new File(data, "eng.traineddata").exists()) {
                    return data.getPath();
                }
            }
        }
        return "/usr/share/tesseract-ocr/5/tessdata";
    }
}
