package kotlinx.android.synthetic.main.activity_crop

import android.app.Activity
import android.widget.Button
import com.canhub.cropper.CropImageView
import nl.cytevik.app.R

/**
 * The views of activity_crop, found by id, for `import kotlinx.android.synthetic.main.activity_crop.*`.
 */
val Activity.cropView: CropImageView
    get() = findViewById(R.id.cropView)

val Activity.saveButton: Button
    get() = findViewById(R.id.saveButton)
