/*
 * Checks XImageView against a real PNG file URL. A view whose url is replaced by an unloadable ""
 * must end empty, and a view given the file's URL must show the 3 by 2 image. Loads run on the
 * static loader thread and post back to the main looper, so the test polls by sleeping and
 * draining that looper.
 */
package tsou.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XImageViewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheImageOfTheNewestUrlAndNothingForAFailedLoad() throws Exception {
        File file = folder.newFile("logo.png");
        // The 3 px width identifies this image in the final assert.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", file);
        String url = file.toURI().toString();
        XImageView replaced = new XImageView(RuntimeEnvironment.getApplication(), null);
        XImageView shown = new XImageView(RuntimeEnvironment.getApplication(), null);

        replaced.setImageURL(url);
        // "" makes the URL constructor throw, so this load posts nothing. It also becomes the
        // newest url, so the first load's bitmap fails the url check and is dropped.
        replaced.setImageURL("");
        shown.setImageURL(url);
        // Loads end in order, so once the last one shows, the first one's image has been posted.
        for (int i = 0; i < 500 && shown.getDrawable() == null; i++) {
            Thread.sleep(10);
            // idle runs the bitmaps posted to the main looper; the loop waits at most 500 times 10
            // ms, about 5 seconds.
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(3, shown.getDrawable().getIntrinsicWidth());
        assertNull(replaced.getDrawable());
    }
}
