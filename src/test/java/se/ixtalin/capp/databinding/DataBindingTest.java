/*
 * Checks the generated binding classes under Robolectric with a plain Application, so none of the
 * app's own start-up runs. Each test gets a started AppCompatActivity from activity() to inflate
 * with. The first test binds a GalleryViewModel and relies on the lifecycle owner for a later
 * LiveData change to reach the views. The second covers the ways DataBindingUtil reaches a
 * binding: bind on a plainly inflated view, an included layout's binding inside its parent, and
 * setContentView.
 */
package se.ixtalin.capp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.viewmodel.gallery.GalleryViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {

    /**
     * setup() takes the activity through create, start and resume; the AppCompat theme set
     * afterwards is the one LayoutInflater.from(activity) inflates with.
     */
    private AppCompatActivity activity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return activity;
    }

    /** Gallery: the binding shows the view model's LiveData, and follows it once it has a lifecycle owner. */
    @Test
    public void galleryBindingShowsAndFollowsItsViewModel() {
        AppCompatActivity activity = activity();
        GalleryViewModel viewModel = new GalleryViewModel();
        viewModel.getPageIndicator().setValue("1 / 3");
        viewModel.getOfflineText().setValue("Offline");

        // The FrameLayout parent lets the root's layout params resolve; with attachToRoot false
        // the view is not added to it.
        NltgGalleryFragmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.nltg_gallery_fragment, new FrameLayout(activity), false);
        // Without a lifecycle owner the binding reads LiveData once and does not observe it, so
        // the later change to "2 / 3" would not show.
        binding.setLifecycleOwner(activity);
        binding.setViewModel(viewModel);
        // Bindings are otherwise applied on a later frame; executePendingBindings applies them now
        // so the text can be read straight away.
        binding.executePendingBindings();
        assertEquals("1 / 3", binding.galleryPageIndicator.getText().toString());
        assertEquals("Offline", binding.galleryOfflineBar.getText().toString());

        // The observed change only marks the binding dirty; the next executePendingBindings writes
        // the new text.
        viewModel.getPageIndicator().setValue("2 / 3");
        binding.executePendingBindings();
        assertEquals("2 / 3", binding.galleryPageIndicator.getText().toString());
    }

    /**
     * The mapper finds a layout by its root tag: a view inflated without data binding binds to its
     * layout's class, included layouts bind inside their parent, and a merge-rooted activity layout
     * set as content binds through the single-view path.
     */
    @Test
    public void mapperBindsLayoutsByTheirTags() {
        AppCompatActivity activity = activity();
        // Inflated with no parent and without DataBindingUtil; bind finds the binding class from
        // the tag the layout puts on its root.
        View gallery = LayoutInflater.from(activity).inflate(R.layout.nltg_gallery_fragment, null);
        assertTrue(DataBindingUtil.bind(gallery) instanceof NltgGalleryFragmentBinding);

        TcActivityWebviewBinding web = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.tc_activity_webview, null, false);
        // The included toolbar layout's root sits directly under the webview layout's root.
        assertSame(web.getRoot(), web.toolbarContainer.getRoot().getParent());
        // getBinding returns the binding already created for the included root, not a new one.
        assertSame(web.toolbarContainer, DataBindingUtil.getBinding(web.toolbarContainer.getRoot()));

        TcActivityAncillariesBinding ancillaries = DataBindingUtil.setContentView(activity, R.layout.tc_activity_ancillaries);
        assertSame(ancillaries.ancillaries, ancillaries.getRoot());
    }
}
