/*
 * Binds fragment_jobs_login_wall and adds three content properties, image, title and subtitle,
 * each kept in a field and pushed to its view when set. Views are looked up once in bind, which
 * stops at the first missing id and throws with its resource name; the content fields start null
 * and are never read back from the views.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.search.behavior.R;
import com.stepstone.base.core.assistedlogin.presentation.logincomponent.LoginSectionComponent;

/**
 * Binding of fragment_jobs_login_wall: the wall's image, title and subtitle (set as its content)
 * above the login section.
 */
public final class FragmentJobsLoginWallBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView contentImageView;

    public final TextView contentTitleView;

    public final TextView contentSubtitleView;

    public final LoginSectionComponent loginSection;

    /**
     * Holds the last value passed to setContentImage; the getter returns this, not what the
     * ImageView currently shows, and is null until the setter runs.
     */
    private Drawable contentImage;

    private String contentTitle;

    private String contentSubtitle;

    private FragmentJobsLoginWallBinding(LinearLayout rootView, ImageView contentImageView, TextView contentTitleView,
                                         TextView contentSubtitleView, LoginSectionComponent loginSection) {
        this.rootView = rootView;
        this.contentImageView = contentImageView;
        this.contentTitleView = contentTitleView;
        this.contentSubtitleView = contentSubtitleView;
        this.loginSection = loginSection;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public Drawable getContentImage() {
        return contentImage;
    }

    public void setContentImage(Drawable contentImage) {
        this.contentImage = contentImage;
        // A null drawable clears the image, and the field records null too.
        contentImageView.setImageDrawable(contentImage);
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
        // TextView shows a null title as empty text, while getContentTitle still returns null.
        contentTitleView.setText(contentTitle);
    }

    public String getContentSubtitle() {
        return contentSubtitle;
    }

    public void setContentSubtitle(String contentSubtitle) {
        this.contentSubtitle = contentSubtitle;
        contentSubtitleView.setText(contentSubtitle);
    }

    /**
     * Inflated detached so the return is the layout root; no content setter is applied here, so
     * the views show what the layout declares until they are called.
     */
    public static FragmentJobsLoginWallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_jobs_login_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up image, title, subtitle, then login section, so the exception names the first of
     * these that is absent.
     */
    public static FragmentJobsLoginWallBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.contentImageView;
            ImageView contentImageView = ViewBindings.findChildViewById(rootView, id);
            if (contentImageView == null) {
                break missingId;
            }

            id = R.id.contentTitleView;
            TextView contentTitleView = ViewBindings.findChildViewById(rootView, id);
            if (contentTitleView == null) {
                break missingId;
            }

            id = R.id.contentSubtitleView;
            TextView contentSubtitleView = ViewBindings.findChildViewById(rootView, id);
            if (contentSubtitleView == null) {
                break missingId;
            }

            id = R.id.loginSection;
            // The generic lookup is assigned to LoginSectionComponent, so a view with this id of
            // another type fails here with a ClassCastException.
            LoginSectionComponent loginSection = ViewBindings.findChildViewById(rootView, id);
            if (loginSection == null) {
                break missingId;
            }

            return new FragmentJobsLoginWallBinding((LinearLayout) rootView, contentImageView, contentTitleView,
                    contentSubtitleView, loginSection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
