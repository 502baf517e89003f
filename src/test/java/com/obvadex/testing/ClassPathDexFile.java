/*
 * A Robolectric shadow of DexFile whose entries() returns one shared list, built on first use.
 * classNames walks directories recursively and reads jars entry by entry, and add turns each
 * .class path into a binary name. Any read error aborts the whole listing with an
 * UncheckedIOException.
 */
package com.obvadex.testing;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDexFile;

/**
 * The app's dex, as seen under Robolectric: the classes on the JVM class path.
 *
 * <p>On a device, code such as ARouter's ClassUtils.getFileNameByPackageName opens
 * ApplicationInfo.sourceDir with {@code new DexFile(path)} and lists {@link DexFile#entries()}. Under
 * Robolectric sourceDir is the resource APK that aapt wrote (target/resources.ap_), DexFile's native
 * methods do nothing, and entries() throws a NullPointerException. This shadow answers entries() with the
 * names of the classes in the folders (target/classes, where the AARs' classes are unpacked too, and
 * target/test-classes) and jars of java.class.path, so such code finds what it scans for. The constructor
 * is left as it is: its native call returns null, and nothing else reads the file.
 *
 * <p>Registered for every test and for RunApp by src/test/resources/robolectric.properties:
 * {@code shadows=com.example.proto.testing.ClassPathDexFile}. It extends Robolectric's own shadow of
 * DexFile so that what that one does (isDexOptNeeded) still holds.
 */
@Implements(DexFile.class)
public class ClassPathDexFile extends ShadowDexFile {
    /**
     * Null until the first classNames call; after that it is an unmodifiable list that every later
     * call returns without reading the class path again.
     */
    private static List<String> classNames;

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(classNames());
    }

    /** Binary names (a.b.Outer$Inner) of the classes on java.class.path, read once per sandbox. */
    public static synchronized List<String> classNames() {
        if (classNames == null) {
            List<String> names = new ArrayList<>();
            // Entries that are neither a directory nor a .jar file, such as paths that do not
            // exist, are skipped.
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                File file = new File(entry);
                try {
                    if (file.isDirectory()) {
                        Path root = file.toPath();
                        try (Stream<Path> files = Files.walk(root)) {
                            // Paths are made relative to the folder and given '/' separators on
                            // every OS, the form add expects; with root target/classes,
                            // target/classes/a/B.class becomes a/B.class.
                            files.filter(p -> p.toString().endsWith(".class"))
                                    .forEach(p -> add(names, root.relativize(p).toString().replace(File.separatorChar, '/')));
                        }
                    } else if (file.isFile() && entry.endsWith(".jar")) {
                        try (ZipFile zip = new ZipFile(file)) {
                            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                                // Zip entry names already use '/', so they go to add unchanged;
                                // directory entries are dropped there because they do not end in
                                // .class.
                                add(names, e.nextElement().getName());
                            }
                        }
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException("reading " + entry, e);
                }
            }
            classNames = Collections.unmodifiableList(names);
        }
        return classNames;
    }

    private static void add(List<String> names, String path) {
        // META-INF paths, such as a multi-release jar's versions folder, and module-info and
        // package-info would otherwise produce names that are not loadable classes.
        if (path.endsWith(".class") && !path.startsWith("META-INF/")
                && !path.endsWith("module-info.class") && !path.endsWith("package-info.class")) {
            // Example: com/x/Outer$Inner.class becomes com.x.Outer$Inner; a nested class keeps its
            // '$'.
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}
