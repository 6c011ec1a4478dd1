/*
 * Declares file operations: opening a file for reading, writing or appending, renaming, deleting a
 * file or a directory's contents, and checking existence and size. SYSTEM is the shared default
 * implementation.
 */
package app.files;

import java.io.File;
import java.io.FileNotFoundException;

import xj.p_2;
import xj.s_2;

public interface FileSystem {
    /**
     * The default instance.
     */
    SystemFileSystem SYSTEM = new SystemFileSystem();

    p_2 openSource(File file) throws FileNotFoundException;

    s_2 sink(File f);

    s_2 appendingSink(File f);

    void rename(File renameFrom, File renameTo);

    void delete(File fileOrDirectory);

    void deleteContents(File directory);

    boolean exists(File file);

    long size(File file);
}
