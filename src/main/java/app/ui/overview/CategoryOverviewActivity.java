package app.ui.overview;

import androidx.appcompat.app.AppCompatActivity;

/** The folders of one file type (the intent's "type", a FileType), opened by n_2.A. */
public final class CategoryOverviewActivity extends AppCompatActivity {
}
