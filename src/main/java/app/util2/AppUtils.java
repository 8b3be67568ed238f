/*
 * Groups unrelated static helpers for an Android app: a permission-rationale dialog, main-thread
 * checks, array and path-data copying, parsing of path strings made of command letters and
 * numbers, file and asset I/O, content-resolver lookups, component lookup, image header probing,
 * trace checks and reflective GlideModule creation. The static helpers share no state except the
 * two cached reflection fields used by isTraceEnabled, which are filled on the first reflective
 * call and reused afterwards. parsePathData uses copyOf to trim its number buffers, and
 * copyPathData uses it for deep copies. An instance wraps a PrintStream or PrintWriter chosen by
 * kind, and print2 forwards to it.
 */
package app.util2;

import app.strings.StringUtils;

import app.lanvoro.NullChecks;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;
import android.widget.Toast;

import app.dialog.MessageDialogBuilder;
import app.ui.util.DialogCallbackListener;

import cn.syvavel.memo.R;
import cn.syvavel.memo.featureui.SplashActivity;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.module.GlideModule;

import app.buffers.PoolHolder;

import app.imageheaders.HeaderParser;

import app.pools.BufferPool;

import app.components.ComponentHolder;
import app.components.ComponentManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

import app.observers.ResultObserver;

import app.streams.RewindableStream;

import app.disposables.DisposableWrapper;

import app.actions.EmptyAction;

import app.functions.NoopHolder;

import app.clicks.CancelClickListener;

import app.graphics.PathDataNode;

import app.text.MessageFormatter;

public final class AppUtils {
    /**
     * Value of Trace.TRACE_TAG_APP, read by reflection together with isTagEnabledMethod and passed
     * to it on every later call.
     */
    public static long traceTag;
    /**
     * Cached reflective handle for Trace.isTagEnabled(long); while it is null, isTraceEnabled
     * first tries the direct Trace.isEnabled() call.
     */
    public static Method isTagEnabledMethod;
    public static Thread thread;
    /**
     * A PrintStream when kind is 0 and a PrintWriter otherwise; print2 casts it on that basis.
     */
    public final Object output;
    public final int kind;

    public AppUtils(final int kind, final Object output) {
        this.kind = kind;
        this.output = output;
    }

    /**
     * The negative button only gets a CancelClickListener, so the callback is handed only to the
     * positive button's listener.
     */
    public static void showRationaleDialog(Context context, String rationaleText, Function0 callback) {
        NullChecks.checkParameter(context, "<this>");
        NullChecks.checkParameter(rationaleText, "rational");
        MessageDialogBuilder builder = new MessageDialogBuilder(context);
        builder.setTitle(R.string.brc_permission_rationale_title);
        builder.message = rationaleText;
        builder.setNegativeButton(R.string.brc_permission_rationale_close, new CancelClickListener());
        builder.setPositiveButton(R.string.brc_permission_rationale_agree, new DialogCallbackListener(callback));
        builder.show();
    }

    /**
     * Returns true on the main looper. Otherwise it reports the failure to the observer instead of
     * throwing, and returns false so the caller can stop.
     */
    public static final boolean checkMainThread(final ResultObserver observer) {
        if (!NullChecks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            final EmptyAction emptyAction = NoopHolder.NOOP;
            // onSubscribe is sent before onError so the observer has a subscription before its
            // terminal event; the wrapped action is the shared no-op.
            observer.onSubscribe(new DisposableWrapper(emptyAction));
            final Thread currentThread = Thread.currentThread();
            final String message = "Expected to be called on the main thread but was " + currentThread.getName();
            observer.onError(new IllegalStateException(message));
            return false;
        }
        return true;
    }

    /**
     * The message is formatted only when the check fails, so passing checks pay no String.format
     * cost.
     */
    public static void checkState(String message, Object[] objs, final boolean expression) {
        if (!expression) {
            throw new IllegalStateException(String.format(message, objs));
        }
    }

    /**
     * Copies the first min(newLength, array.length) values and leaves the rest zero. For example,
     * [1,2,3] with 2 gives [1,2], and with 5 gives [1,2,3,0,0]. A negative newLength throws
     * IllegalArgumentException.
     */
    public static float[] copyOf(float[] array, int newLength) {
        if (newLength < 0) {
            throw new IllegalArgumentException();
        }
        final int length = array.length;
        if (length < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        final int min = Math.min(newLength, length);
        final float[] copy = new float[newLength];
        System.arraycopy(array, 0, copy, 0, min);
        return copy;
    }

    /**
     * Replaces file with the remaining bytes of inputStream. It returns true once end of stream is
     * reached, and false after any IOException, including ones from opening, writing or closing.
     * The input stream is left open for the caller.
     */
    public static boolean copyStreamToFile(FileInputStream inputStream, File file) {
        try {
            // An existing file is deleted first, so the result never keeps bytes of the old file.
            if (file.exists()) {
                file.delete();
            }
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                final byte[] array = new byte[4096];
                int read = inputStream.read(array);
                // read returns -1 at end of stream; a 0-byte read just writes nothing and loops
                // again.
                while (read >= 0) {
                    fileOutputStream.write(array, 0, read);
                    read = inputStream.read(array);
                }
                return true;
            } finally {
                // Runs on both success and failure. It flushes, then asks the OS to sync the
                // descriptor to storage, where a sync failure is only logged, and then closes.
                fileOutputStream.flush();
                Log.i("backup", "okkkkkkkkk");
                try {
                    fileOutputStream.getFD().sync();
                } catch (IOException ex) {
                    Log.i("backup", "23232");
                }
                // An IOException from close is caught by the outer handler and turns the result
                // into false, even after a full copy.
                fileOutputStream.close();
            }
        } catch (IOException ex2) {
            Log.i("backup", "sdfsfdsfsdf");
            return false;
        }
    }

    /**
     * Splits the string at each ASCII letter other than e/E and turns each segment into a node
     * holding the letter and its numbers. For example, "M10,20L30,40z" gives M[10,20], L[30,40]
     * and z[]. Null input gives null. A malformed number throws a RuntimeException that names the
     * segment.
     */
    public static PathDataNode[] parsePathData(final String s) {
        if (s == null) {
            return null;
        }
        final ArrayList list = new ArrayList();
        int n = 0;
        int n2;
        // Starts at 1 because index 0 is taken to be the first command letter, so that letter does
        // not end an empty segment.
        for (n2 = 1; n2 < s.length(); ++n2) {
            // advance to the next command letter; 'e' and 'E' belong to exponents
            for (; n2 < s.length(); ++n2) {
                final char char1 = s.charAt(n2);
                // The two products are at most zero exactly when the char lies in 'A'..'Z' or in
                // 'a'..'z'.
                if (((char1 - 90) * (char1 - 65) <= 0 || (char1 - 122) * (char1 - 97) <= 0) && char1 != 'e' && char1 != 'E') {
                    break;
                }
            }
            final String trim = s.substring(n, n2).trim();
            if (trim.length() > 0) {
                float[] array;
                // z/Z closes a path and takes no numbers, so any text after it in the segment is
                // ignored.
                if (trim.charAt(0) == 'z' || trim.charAt(0) == 'Z') {
                    array = new float[0];
                }
                else {
                    try {
                        // Each number uses at least one char, so the segment length bounds the
                        // count; copyOf trims the buffer to n4 afterwards.
                        final float[] array2 = new float[trim.length()];
                        final int n3 = trim.length();
                        int i = 1;
                        int n4 = 0;
                        // Each pass scans one number starting at i. A space or comma ends it, and
                        // so does a '-' that is not at the start and not after an exponent, or a
                        // second '.'. For "1e-5" the '-' follows 'e' and stays in the number;
                        // "0.5.5" yields 0.5 and .5.
                        while (i < n3) {
                            boolean exponent = false;
                            boolean seenDot = false;
                            boolean endOfNumber = false;
                            boolean nextStartsAtEnd = false;
                            int end;
                            for (end = i; end < trim.length(); ++end) {
                                final char current = trim.charAt(end);
                                if (current != ' ') {
                                    if (current != 'E' && current != 'e') {
                                        switch (current) {
                                            case ',':
                                                exponent = false;
                                                endOfNumber = true;
                                                break;
                                            case '-':
                                                // a minus sign not following an exponent starts the next number
                                                if (end != i && !exponent) {
                                                    endOfNumber = true;
                                                    nextStartsAtEnd = true;
                                                }
                                                exponent = false;
                                                break;
                                            case '.':
                                                // a second dot starts the next number
                                                if (!seenDot) {
                                                    seenDot = true;
                                                } else {
                                                    endOfNumber = true;
                                                    nextStartsAtEnd = true;
                                                }
                                                exponent = false;
                                                break;
                                            default:
                                                exponent = false;
                                                break;
                                        }
                                    } else {
                                        exponent = true;
                                    }
                                } else {
                                    exponent = false;
                                    endOfNumber = true;
                                }
                                if (endOfNumber) {
                                    break;
                                }
                            }
                            // Skips empty tokens, for example the one between a comma and a
                            // following space, so repeated separators add no zeros.
                            if (i < end) {
                                array2[n4] = Float.parseFloat(trim.substring(i, end));
                                ++n4;
                            }
                            // When a '-' or '.' ended the number, that char begins the next one
                            // and must not be skipped.
                            i = (nextStartsAtEnd ? end : (end + 1));
                        }
                        array = copyOf(array2, n4);
                    }
                    catch (NumberFormatException cause) {
                        throw new RuntimeException(MessageFormatter.format("error in parsing \"", trim, "\""), cause);
                    }
                }
                final PathDataNode path2 = new PathDataNode();
                path2.type = trim.charAt(0);
                path2.params = array;
                list.add(path2);
            }
            n = n2;
        }
        // Adds the final command when it is a lone letter at the very end, such as the z in
        // "...40z". When the last segment had numbers, n equals the length and nothing is added
        // twice.
        if (n2 - n == 1 && n < s.length()) {
            final char char2 = s.charAt(n);
            final float[] array3 = new float[0];
            final PathDataNode path3 = new PathDataNode();
            path3.type = char2;
            path3.params = array3;
            list.add(path3);
        }
        return (PathDataNode[]) list.toArray(new PathDataNode[list.size()]);
    }

    /**
     * Deep copy in which each node and its params array are new, so changes to the copy do not
     * reach the source nodes.
     */
    public static PathDataNode[] copyPathData(final PathDataNode[] array) {
        if (array == null) {
            return null;
        }
        final PathDataNode[] array2 = new PathDataNode[array.length];
        for (int i = 0; i < array.length; ++i) {
            final PathDataNode path = new PathDataNode();
            path.type = array[i].type;
            path.params = copyOf(array[i].params, array[i].params.length);
            array2[i] = path;
        }
        return array2;
    }

    /**
     * Adding 0.5 before truncation rounds non-negative values to the nearest pixel. At density
     * 1.5, 3dp is 4.5 + 0.5 = 5.0, which gives 5.
     */
    public static int dpToPx(final Context context, final float n) {
        return (int)(n * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Starts at the application context and, if that is not an Application itself, unwraps
     * ContextWrapper layers until one is. It throws IllegalStateException when the chain ends
     * without one.
     */
    public static Object getComponent(final Context context, final Class clazz) {
        NullChecks.checkParameter(context, "context");
        final Object applicationContext = context.getApplicationContext();
        Object o;
        if (applicationContext instanceof Application) {
            o = applicationContext;
        }
        else {
            for (Object baseContext = applicationContext; baseContext instanceof ContextWrapper; baseContext = ((ContextWrapper)baseContext).getBaseContext()) {
                if (baseContext instanceof Application) {
                    o = baseContext;
                    return findComponent(clazz, (Application)o);
                }
            }
            throw new IllegalStateException("Could not find an Application in the given context: " + applicationContext);
        }
        return findComponent(clazz, (Application)o);
    }

    /**
     * Returns the holder cast to clazz, or follows generatedComponent() of a manager recursively
     * until a holder is reached. Class.cast throws ClassCastException when the holder is not of
     * clazz.
     */
    public static Object findComponent(final Class clazz, final Object o) {
        if (o instanceof ComponentHolder) {
            return clazz.cast(o);
        }
        if (o instanceof ComponentManager) {
            return findComponent(clazz, ((ComponentManager)o).generatedComponent());
        }
        throw new IllegalStateException("Given component holder " + o.getClass() + " does not implement " + ComponentHolder.class + " or " + ComponentManager.class);
    }

    /**
     * Returns the "_data" column of the first matching row. It returns null when nothing matches
     * or the query fails, and any exception is only logged.
     */
    public static String getDataColumn(final Context context, final Uri uri, final String selection, final String[] selectionArgs) {
        Cursor query = null;
        final String[] projection = { "_data" };
        String string = null;
        try {
            query = context.getContentResolver().query(uri, projection, selection, selectionArgs, (String)null);
            Log.i("test", "getDataColumn1111");
            if (query != null && query.moveToFirst()) {
                Log.i("test", "getDataColumn2222");
                final int columnIndexOrThrow = query.getColumnIndexOrThrow(projection[0]);
                string = query.getString(columnIndexOrThrow);
            }
            Log.i("test", "getDataColumn333");
        }
        catch (Exception ex) {
            Log.i("test", "getDataColumn" + ex.getMessage());
        }
        finally {
            // The cursor is closed on every path, including after an exception.
            if (query != null) {
                query.close();
            }
        }
        Log.i("test", "getDataColumn5555");
        return string;
    }

    /**
     * Returns the path even when mkdirs fails, since its result is not checked.
     */
    public static final String getCameraDirectory(final Context context) {
        String path;
        // From API 29 it uses the app-specific external files directory plus "Media"; before that
        // it uses the shared DCIM/Camera directory.
        if (Build.VERSION.SDK_INT >= 29) {
            path = StringUtils.appendAll(new StringBuilder().append(context.getExternalFilesDir("")), File.separator, "Media");
        }
        else {
            path = Environment.getExternalStorageDirectory() + File.separator + "DCIM" + File.separator + "Camera";
        }
        final File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * Asks each parser in list order for the orientation and returns the first value that is not
     * -1, or -1 when none knows it or the stream is null.
     */
    public static int getOrientation(final List list, InputStream inputStream, final BufferPool pool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // Parsers consume bytes, so the stream needs mark/reset; streams without it are wrapped in
        // a RewindableStream backed by the pool.
        if (!inputStream.markSupported()) {
            inputStream = new RewindableStream(inputStream, pool);
        }
        // Allows up to 5 MiB to be read before reset, so any parser may read that far into the
        // header.
        inputStream.mark(5242880);
        for (int size = list.size(), i = 0; i < size; ++i) {
            final HeaderParser imageHeaderParser = (HeaderParser) list.get(i);
            final int orientation;
            try {
                orientation = imageHeaderParser.getOrientation(inputStream, pool);
            }
            finally {
                // Reset runs even when a parser throws, so the stream is back at the mark; the
                // exception still propagates.
                inputStream.reset();
            }
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static String getStringByName(final Context context, final String resName) {
        NullChecks.checkParameter(resName, "resName");
        final String string = context.getResources().getString(context.getResources().getIdentifier(resName, "string", context.getPackageName()));
        NullChecks.checkExpression(string, "getString(...)");
        return string;
    }

    /**
     * Works like getOrientation but asks each parser for the image type and returns the first one
     * that is not UNKNOWN.
     */
    public static ImageType getImageType(final List list, InputStream inputStream, final BufferPool pool) throws IOException {
        if (inputStream == null) {
            return ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RewindableStream(inputStream, pool);
        }
        inputStream.mark(5242880);
        for (int size = list.size(), i = 0; i < size; ++i) {
            final HeaderParser imageHeaderParser = (HeaderParser) list.get(i);
            final ImageType type;
            try {
                type = imageHeaderParser.getType(inputStream);
            }
            finally {
                inputStream.reset();
            }
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * Same probing over a ByteBuffer, which needs no wrapping because its position can simply be
     * rewound to 0 after every parser.
     */
    public static ImageType getImageTypeFromBuffer(final List list, final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        }
        for (int size = list.size(), i = 0; i < size; ++i) {
            final HeaderParser imageHeaderParser = (HeaderParser) list.get(i);
            final ImageType type;
            try {
                type = imageHeaderParser.getType(byteBuffer);
            }
            finally {
                // rewind the buffer for the next parser
                final AtomicReference bufferRef = PoolHolder.bufferRef;
                ((Buffer) byteBuffer).position(0);
            }
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * Where Trace.isEnabled() exists it is used directly. Otherwise, or once the reflective handle
     * is cached, Trace.isTagEnabled(TRACE_TAG_APP) is called through reflection.
     */
    public static boolean isTraceEnabled() {
        try {
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        }
        catch (NoSuchMethodError | NoClassDefFoundError ignored) {
            // falls back to reflection where Trace.isEnabled() is missing
        }
        try {
            if (isTagEnabledMethod == null) {
                traceTag = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            // Both fields are filled before the first invoke, so later calls skip the lookup.
            return (boolean)isTagEnabledMethod.invoke(null, traceTag);
        }
        catch (Exception ex) {
            // An exception thrown inside isTagEnabled is rethrown unchecked. Lookup or access
            // failures are only logged and reported as tracing being disabled.
            if (ex instanceof InvocationTargetException) {
                final Throwable cause = ex.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException)cause;
                }
                throw new RuntimeException(cause);
            }
            else {
                Log.v("Trace", "Unable to call isTagEnabled via reflection", (Throwable)ex);
                return false;
            }
        }
    }

    /**
     * Returns a new instance of the named GlideModule class. An unknown class name becomes an
     * IllegalArgumentException. Reflective construction failures are wrapped with the class named
     * in the message, and an instance that is no GlideModule is an error too.
     */
    public static GlideModule instantiateGlideModule(final String name) {
        Class<?> forName;
        try {
            forName = Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", ex);
        }
        // Each catch below calls a method that always throws, so the check after them is reached
        // only after a successful construction.
        Object defaultProvider = null;
        try {
            defaultProvider = forName.getDeclaredConstructor((Class<?>[])new Class[0]).newInstance(new Object[0]);
        }
        catch (InstantiationException reflectiveOperationException) {
            throwModuleInstantiationError(forName, reflectiveOperationException);
        }
        catch (IllegalAccessException reflectiveOperationException2) {
            throwModuleInstantiationError(forName, reflectiveOperationException2);
        }
        catch (NoSuchMethodException reflectiveOperationException3) {
            throwModuleInstantiationError(forName, reflectiveOperationException3);
        }
        catch (InvocationTargetException reflectiveOperationException4) {
            throwModuleInstantiationError(forName, reflectiveOperationException4);
        }
        if (!(defaultProvider instanceof GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + defaultProvider);
        }
        return (GlideModule) defaultProvider;
    }

    /**
     * The loop ends at the end of the asset, which is then closed. The text read, with line breaks
     * removed, is returned; an asset that cannot be opened or read gives null.
     */
    public static String readAssetText(final SplashActivity splashActivity, final String fileName) {
        // Starts as an empty string, so an empty asset gives "" rather than null.
        String text = "";
        try (final InputStream input = splashActivity.getResources().getAssets().open(fileName);
             final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(input))) {
            while (true) {
                final String line = bufferedReader.readLine();
                if (line == null) {
                    return text;
                }
                // readLine drops line terminators, so a file with "a" and "b" on two lines gives
                // "ab".
                text = text + line;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Uses Toast.LENGTH_SHORT and must run on a thread with a looper, as Toast requires.
     */
    public static void showToast(final Context context, final int textId) {
        Toast.makeText(context, textId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Always throws and wraps the reflective cause, so instantiateGlideModule needs no return
     * after its catch blocks.
     */
    public static void throwModuleInstantiationError(final Class clazz, final ReflectiveOperationException cause) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, cause);
    }

    /**
     * Returns this so calls can be chained; kind 0 casts output to PrintStream, and every other
     * kind to PrintWriter.
     */
    public final AppUtils print2(final Serializable serializable) {
        switch (this.kind) {
            case 0:
                ((PrintStream)this.output).print(serializable);
                break;
            case 1:
            default:
                ((PrintWriter)this.output).print(serializable);
                break;
        }
        return this;
    }
}
