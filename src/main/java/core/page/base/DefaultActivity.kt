package core.page.base

import androidx.appcompat.app.AppCompatActivity

/** Plain base page of the app's empty host activities (`app.stub.DefaultHolder`). */
open class DefaultActivity : AppCompatActivity()
