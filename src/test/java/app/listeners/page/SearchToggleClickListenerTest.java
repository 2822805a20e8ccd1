/*
 * Checks that the search toggles of Posts and Comments hide the clicked icon and reveal the search
 * layout. Each screen is given a bare icon, an invisible parent layout and an edit field, the
 * listener is clicked with that icon, and the resulting visibilities of icon and layout are
 * asserted.
 */
package app.listeners.page;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.util.AppUtils;

import nikhil.reddy.MNB.activities.princi.Comments;
import nikhil.reddy.MNB.activities.princi.Posts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search icons of Posts and Comments (both built bare: their onCreate decodes the hint) swap
 * themselves for the search bar.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchToggleClickListenerTest {

    @Test
    public void searchIconsOpenTheSearchBarOnPostsAndComments() {
        Context context = RuntimeEnvironment.getApplication();
        // The activities are only constructed, never created, so every view is built on the
        // application context, which also goes into AppUtils.appContext.
        AppUtils.appContext = context;
        Posts posts = new Posts();
        posts.searchIcon = new ImageView(context);
        posts.parentLayout = new RelativeLayout(context);
        // Starting the layouts INVISIBLE means the VISIBLE assertions can only pass if the
        // listeners changed them.
        posts.parentLayout.setVisibility(View.INVISIBLE);
        posts.searchField = new EditText(context);
        Comments comments = new Comments();
        comments.searchIcon = new ImageView(context);
        comments.parentLayout = new RelativeLayout(context);
        comments.parentLayout.setVisibility(View.INVISIBLE);
        // Comments names its field searchEdit where Posts uses searchField, and each screen has
        // its own listener class.
        comments.searchEdit = new EditText(context);

        new SearchToggleClickListener(posts).onClick(posts.searchIcon);
        new CommentsSearchToggleClickListener(comments).onClick(comments.searchIcon);

        assertEquals(View.INVISIBLE, posts.searchIcon.getVisibility());
        assertEquals(View.VISIBLE, posts.parentLayout.getVisibility());
        assertEquals(View.INVISIBLE, comments.searchIcon.getVisibility());
        assertEquals(View.VISIBLE, comments.parentLayout.getVisibility());
    }
}
