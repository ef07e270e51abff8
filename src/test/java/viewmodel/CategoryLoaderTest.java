/*
 * Tests CategoryLoader's network path against a local BackendServer started and stopped around
 * each test. Requests go through loader.api.service.getCategories with a ResponseCallback that
 * posts the answer, or a failure's Throwable, to one of the loader's LiveData. The local await
 * then runs the main looper until that value appears.
 */
package viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import backend.BackendServer;
import instagram.story.maker.snapstory.model.MainDataModel;
import instagram.story.maker.snapstory.model.PaginationModel;
import network.ResponseCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CategoryLoaderTest {
    private BackendServer server;
    private CategoryLoader loader;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(Paths.get("stubs/data/backend"), BackendServer.port());
        server.start();
        loader = new CategoryLoader(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void categoryPagesComeFromTheBackend() throws Exception {
        loader.api.service.getCategories("123456", 1).enqueue(new ResponseCallback<>(11, loader.categoryData));
        PaginationModel first = ((MainDataModel) await(loader.categories)).getData().categoryThemes;
        // Two pages: the server puts one category on each page, and the test data has two
        // categories.
        assertEquals(2, first.lastPage);
        // The server sorts the category files by name, so page 1 holds the first of them.
        assertEquals("Birthday", first.categoryThemes.get(0).getCategoryName());
        assertEquals(2, first.categoryThemes.get(0).getThemes().size());

        loader.api.service.getCategories("123456", 2).enqueue(new ResponseCallback<>(11, loader.loadStatus));
        PaginationModel second = ((MainDataModel) await(loader.loadStatus)).getData().categoryThemes;
        assertEquals(1, second.categoryThemes.size());
        assertEquals("Travel", second.categoryThemes.get(0).getCategoryName());
    }

    @Test
    public void aFailedRequestPostsItsThrowable() throws Exception {
        // With the server stopped first, the request cannot connect and the callback gets a
        // Throwable instead of a model.
        server.stop();
        loader.api.service.getCategories("123456", 2).enqueue(new ResponseCallback<>(11, loader.loadStatus));
        assertTrue(await(loader.loadStatus) instanceof Throwable);
    }

    /** Runs the main looper, where Retrofit answers and postValue delivers, until a value arrives. */
    private static Object await(LiveData<Object> liveData) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds; if nothing arrives by then, null is
        // returned and the caller's assertions fail.
        for (int i = 0; i < 500 && liveData.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return liveData.getValue();
    }
}
