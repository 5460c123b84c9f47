/*
 * Obfuscated name of commons-io's FileUtils, as the code calls it: hands on to the real class.
 */
package l.a.a.a;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

public class a {
    /** copyFileToDirectory */
    public static void a(File srcFile, File destDir) throws IOException {
        FileUtils.copyFileToDirectory(srcFile, destDir);
    }
}
