/*
 * Reads Context.class and ContextWrapper.class out of the jar named by the first argument. Each
 * one passes through an ASM visitor that drops the method named getUserId with descriptor ()I. The
 * rewritten bytes are written under the directory named by the second argument, with the jar entry
 * path used as the relative file path. Every other member passes through unchanged.
 */
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipFile;

import jdk.internal.org.objectweb.asm.ClassReader;
import jdk.internal.org.objectweb.asm.ClassVisitor;
import jdk.internal.org.objectweb.asm.ClassWriter;
import jdk.internal.org.objectweb.asm.MethodVisitor;
import jdk.internal.org.objectweb.asm.Opcodes;

/**
 * Writes compile-only copies of android.content.Context and ContextWrapper without the hidden
 * {@code int getUserId()}, which clashes with the app's own {@code String getUserId()}.
 * Arguments: the android-all jar and the output class directory.
 */
public class StripUserId {
    public static void main(String[] args) throws Exception {
        try (ZipFile jar = new ZipFile(args[0])) {
            for (String name : new String[]{"android/content/Context.class", "android/content/ContextWrapper.class"}) {
                // Flags 0 recompute neither frames nor maxs. That is enough here because a whole
                // method is removed and no remaining bytecode changes.
                ClassWriter writer = new ClassWriter(0);
                try (InputStream in = jar.getInputStream(jar.getEntry(name))) {
                    new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM8, writer) {
                        @Override
                        public MethodVisitor visitMethod(int access, String method, String desc, String signature, String[] exceptions) {
                            // Both name and descriptor must match, so any other getUserId overload
                            // is kept.
                            if (method.equals("getUserId") && desc.equals("()I")) {
                                // Returning null makes the reader skip this method entirely, so it
                                // never reaches the writer.
                                return null;
                            }
                            return super.visitMethod(access, method, desc, signature, exceptions);
                        }
                    }, 0);
                }
                Path out = Path.of(args[1], name);
                Files.createDirectories(out.getParent());
                Files.write(out, writer.toByteArray());
            }
        }
    }
}
