package app.listener

import android.content.Intent
import com.milevio.norberen.activity.MainActivity
import com.milevio.norberen.activity.SelectImportActivity

class ReturnToMainLambda(private val activity:SelectImportActivity):() -> Unit {

    override fun invoke() {
        activity.apply {

            // The main screen opens only when isNorbeRenImport is false. Otherwise nothing happens.
            if(!isNorbeRenImport) {
                startActivity(Intent(this,MainActivity::class.java))
            }
        }
    }

}
