package activity

/** The app's activities are AppCompat activities; the activity module binds the current one under this name too. */
typealias BaseActivity = androidx.appcompat.app.AppCompatActivity
