/*
 * Deletes files and directory trees by path, depth first. deleteDirectory empties a directory
 * through deleteContents, which removes plain files with deleteFile and sends every other entry
 * back through deleteDirectory. The directory itself goes last. The first failure stops the walk
 * and returns false, leaving the remaining entries in place.
 */
package com.aldevel.Holiday.Photo.Frames;

import java.io.File;

public class FileDeleter
{
    public static boolean deleteDirectory(String filesDir)
    {
        // The && short-circuits, so the directory is removed only after every entry inside it was
        // removed.
        return deleteContents(filesDir) && new File(filesDir).delete();
    }

    public static boolean deleteFile(String file_path)
    {
        boolean result = false;
        File f = new File(file_path);
        if (f.isFile())
        {
            if (f.exists())
            {
                // True means an existing regular file was found; the value delete() returns is not
                // consulted.
                f.delete();
                return true;
            }
        }
        return result;
    }

    public static boolean deleteContents(String filesDir)
    {
        boolean result = false;
        if (!filesDir.endsWith(File.separator))
        {
            filesDir = filesDir + File.separator;
        }

        File file = new File(filesDir);
        if (file.exists() && file.isDirectory())
        {
            File[] allEntries = file.listFiles();
            // An existing empty directory yields true, while a missing path or a plain file yields
            // false.
            result = true;
            for (int i = 0; i < allEntries.length; i++)
            {
                if (allEntries[i].isFile())
                {
                    result = deleteFile(allEntries[i].getAbsolutePath());
                    if (!result)
                    {
                        return result;
                    }
                }
                else
                {
                    result = deleteDirectory(allEntries[i].getAbsolutePath());
                    if (!result)
                    {
                        return result;
                    }
                }
            }
        }
        return result;
    }
}
