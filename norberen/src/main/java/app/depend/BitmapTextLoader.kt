/*
 * Suspends on OcrRepository.recognize for the image path and returns its result unchanged.
 */
package app.depend

suspend fun loadBitmapText(imagePath: String) = OcrRepository.recognize(imagePath)
