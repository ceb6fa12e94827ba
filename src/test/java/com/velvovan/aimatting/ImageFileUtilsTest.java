/*
 * Unit-tests ImageFileUtils.listImageFiles in a JUnit temporary folder: it returns full paths for
 * jpg, png, jpeg, gif and bmp files in any letter case, and an empty list for a folder that does
 * not exist.
 */
package com.velvovan.aimatting;

import static org.junit.Assert.assertEquals;

import com.velvovan.aimatting.app.utils.ImageFileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.Collections;
import java.util.List;

/** The album lists a folder's images by their extension, in any case, and nothing else; no folder, no images. */
public class ImageFileUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsOnlyImageFilesOfTheFolder() throws Exception {
        // A bare name "png" and a ".png.bak" file show that only a real final extension counts.
        for (String name : new String[]{"a.jpg", "b.PNG", "c.jpeg", "d.gif", "e.bmp", "notes.txt", "png", "x.png.bak"}) {
            folder.newFile(name);
        }
        List<String> found = ImageFileUtils.listImageFiles(folder.getRoot().getPath());
        // Sorting makes the check independent of directory order.
        Collections.sort(found);
        String root = folder.getRoot().getPath() + File.separator;
        assertEquals(List.of(root + "a.jpg", root + "b.PNG", root + "c.jpeg", root + "d.gif", root + "e.bmp"), found);
    }

    @Test
    public void aFolderNotMadeYetListsNothing() {
        assertEquals(List.of(), ImageFileUtils.listImageFiles(new File(folder.getRoot(), "AiMatting").getPath()));
    }
}
