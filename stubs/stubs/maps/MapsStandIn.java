// Stand-in of the Google Play services maps module that play-services-maps loads at run time (the renderer behind
// SupportMapFragment, MapView, GoogleMap, CameraUpdateFactory and BitmapDescriptorFactory), which Robolectric cannot
// load. install() gives the served library proxies of its delegate interfaces instead: getMapAsync calls onMapReady at
// once; each GoogleMap keeps the markers, polylines, polygons, circles, overlays and camera the app sets and draws the
// markers, lines and tile overlays (the tiles their providers give for the visible box) on a plain
// view; a snapshot is a plain bitmap of that view.
package stubs.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MapsStandIn {
    /** Every map handed out, oldest first. */
    public static final List<MapState> maps = new ArrayList<>();
    private static boolean installed;

    private MapsStandIn() {
    }

    /** Puts the stand-in in place of the maps module; call once before a map screen opens. */
    public static synchronized void install() {
        if (installed) return;
        try {
            Class<?> creator = Class.forName("com.google.android.gms.maps.internal.zzf");
            Object module = proxy(creator, (self, m, a) -> {
                switch (m.getName()) {
                    case "zze": return proxy(m.getReturnType(), (s, u, b) -> ObjectWrapper.wrap(new Object[]{u.getName(), b}));
                    case "zzj": return proxy(m.getReturnType(), (s, u, b) -> ObjectWrapper.wrap(b == null ? null : b[0]));
                    case "zzf":
                    case "zzg": return new MapState((Context) ObjectWrapper.unwrap((IObjectWrapper) a[0])).fragment(m.getReturnType());
                    default: return zero(m.getReturnType());
                }
            });
            Field field = Class.forName("com.google.android.gms.maps.internal.zzcc").getDeclaredField("zzc");
            field.setAccessible(true);
            field.set(null, module);
            Method camera = creator.getMethod("zze"), icons = creator.getMethod("zzj");
            Class.forName("com.google.android.gms.maps.CameraUpdateFactory").getMethod("zza", camera.getReturnType()).invoke(null, camera.invoke(module));
            Class.forName("com.google.android.gms.maps.model.BitmapDescriptorFactory").getMethod("zza", icons.getReturnType()).invoke(null, icons.invoke(module));
            installed = true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object proxy(Class<?> type, InvocationHandler handler) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, m, a) -> {
            if (m.getDeclaringClass() != Object.class) return handler.invoke(self, m, a);
            if (m.getName().equals("equals")) return self == a[0];
            return m.getName().equals("hashCode") ? System.identityHashCode(self) : type.getSimpleName() + "@stand-in";
        });
    }

    static Class<?> type(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object zero(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == long.class) return 0L;
        return null;
    }

    /** One map: its view, camera, shapes and listeners. */
    public static final class MapState extends View {
        public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
        public final List<Shape> shapes = new ArrayList<>();
        public final Map<String, Object> settings = new HashMap<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Object delegate;

        MapState(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(229, 227, 223));
            synchronized (MapsStandIn.class) {
                maps.add(this);
            }
        }

        /** The shapes of a kind (marker, polyline, polygon, circle, tile, ground) still on the map. */
        public List<Shape> shapes(String kind) {
            List<Shape> list = new ArrayList<>();
            for (Shape s : shapes) if (s.kind.equals(kind)) list.add(s);
            return list;
        }

        Object fragment(Class<?> type) {
            delegate = proxy(type("com.google.android.gms.maps.internal.IGoogleMapDelegate"), this::onMap);
            return proxy(type, (self, m, a) -> {
                switch (m.getName()) {
                    case "onCreateView":
                    case "getView":
                        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
                        return ObjectWrapper.wrap(this);
                    case "getMap": return delegate;
                    case "isReady": return true;
                    case "getMapAsync":
                        call(a[0], "zzb", delegate);
                        return null;
                    default: return zero(m.getReturnType());
                }
            });
        }

        private Object onMap(Object self, Method m, Object[] a) throws Exception {
            String name = m.getName();
            if (name.startsWith("add") && a != null && a.length == 1 && !name.endsWith("Listener")) {
                Shape shape = new Shape(this, name.substring(3).replace("Marker", "marker").replace("Polyline", "polyline")
                        .replace("Polygon", "polygon").replace("Circle", "circle").replace("TileOverlay", "tile")
                        .replace("GroundOverlay", "ground"), a[0]);
                shapes.add(shape);
                invalidate();
                return shape.proxy(m.getReturnType());
            }
            switch (name) {
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    move((Object[]) ObjectWrapper.unwrap((IObjectWrapper) a[0]));
                    // The camera jumps at once and any duration is ignored before zzc is called on
                    // the callback; the real map animates over time first.
                    if (a.length > 1) call(a[a.length - 1], "zzc");
                    return null;
                case "getCameraPosition": return camera;
                case "clear": shapes.clear(); invalidate(); return null;
                case "getProjection": return proxy(m.getReturnType(), this::onProjection);
                case "getUiSettings": return proxy(m.getReturnType(), (s, u, b) -> setting(u, b));
                // These limits are fixed here; the real map's maximum zoom varies with the place
                // and the map type.
                case "getMaxZoomLevel": return 21f;
                case "getMinZoomLevel": return 2f;
                case "snapshot":
                    Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
                    draw(new Canvas(bitmap));
                    new Handler(Looper.getMainLooper()).post(() -> call(a[0], "zzb", bitmap));
                    return null;
                case "setOnMapLoadedCallback":
                    // The callback is posted at once because nothing loads here; the real map
                    // waits until it has finished rendering.
                    if (a[0] != null) new Handler(Looper.getMainLooper()).post(() -> call(a[0], "zzb"));
                    return null;
                default: return setting(m, a);
            }
        }

        private Object setting(Method m, Object[] a) {
            String name = m.getName();
            if (name.startsWith("set") && a != null && a.length >= 1) {
                settings.put(name.substring(3), a[0]);
                if (m.getReturnType() == boolean.class) return true;
            } else if (name.startsWith("is") || name.startsWith("get")) {
                Object value = settings.get(name.substring(name.startsWith("is") ? 2 : 3));
                if (value != null) return value;
            }
            return zero(m.getReturnType());
        }

        private static void call(Object target, String method, Object... args) {
            if (target == null) return;
            for (Method m : target.getClass().getMethods()) {
                boolean fits = m.getName().equals(method) && m.getParameterCount() == args.length;
                for (int i = 0; fits && i < args.length; i++) {
                    Class<?> p = m.getParameterTypes()[i];
                    fits = p.isPrimitive() || p.isInstance(args[i]);
                }
                if (fits) {
                    try {
                        m.setAccessible(true);
                        m.invoke(target, args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        }

        private void move(Object[] update) {
            String kind = (String) update[0];
            Object[] a = (Object[]) update[1];
            LatLng target = camera.target;
            float zoom = camera.zoom;
            switch (kind) {
                case "newCameraPosition": camera = (CameraPosition) a[0]; break;
                case "newLatLng": camera = new CameraPosition((LatLng) a[0], zoom, 0f, 0f); break;
                case "newLatLngZoom": camera = new CameraPosition((LatLng) a[0], (Float) a[1], 0f, 0f); break;
                case "newLatLngBounds":
                case "newLatLngBoundsWithSize":
                    LatLngBounds b = (LatLngBounds) a[0];
                    int w = a.length > 2 ? (Integer) a[1] : getWidth(), h = a.length > 2 ? (Integer) a[2] : getHeight();
                    int pad = (Integer) a[a.length - 1];
                    double dx = Math.max(x(b.northeast.longitude) - x(b.southwest.longitude), 1e-9);
                    double dy = Math.max(y(b.southwest.latitude) - y(b.northeast.latitude), 1e-9);
                    // When the view has no size yet, or the padding leaves no room, zoom 15 is
                    // used (for example, width 0 with padding 0). The real map throws an
                    // IllegalStateException for a map of size 0 when no size is given.
                    double fit = w <= 2 * pad || h <= 2 * pad ? 15 : Math.log(Math.min((w - 2 * pad) / dx, (h - 2 * pad) / dy)) / Math.log(2);
                    camera = new CameraPosition(b.getCenter(), (float) Math.max(2, Math.min(21, fit)), 0f, 0f);
                    break;
                // zoomIn, zoomOut, zoomTo and zoomBy are not clamped here, so the zoom can leave
                // the range 2 to 21; the real map keeps it within its minimum and maximum.
                case "zoomIn": camera = new CameraPosition(target, zoom + 1, 0f, 0f); break;
                case "zoomOut": camera = new CameraPosition(target, zoom - 1, 0f, 0f); break;
                case "zoomTo": camera = new CameraPosition(target, (Float) a[0], 0f, 0f); break;
                case "zoomBy":
                case "zoomByWithFocus": camera = new CameraPosition(target, zoom + (Float) a[0], 0f, 0f); break;
                // Any other kind of update leaves the camera as it was, though the listeners below
                // still fire. The real factory also has updates, such as scrolling by pixels, that
                // move it.
                default: break;
            }
            invalidate();
            call(settings.get("OnCameraMoveStartedListener"), "zzb", 3);
            call(settings.get("OnCameraMoveListener"), "zzb");
            call(settings.get("OnCameraChangeListener"), "zzb", camera);
            call(settings.get("OnCameraIdleListener"), "zzb");
        }

        // Web Mercator at zoom 0 (a 256-pixel world), then scaled by the camera's zoom around the view's centre.
        private static double x(double lng) {
            return (lng + 180) / 360 * 256;
        }

        private static double y(double lat) {
            double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
            return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256;
        }

        public Point toScreen(LatLng p) {
            double scale = Math.pow(2, camera.zoom);
            return new Point((int) Math.round((x(p.longitude) - x(camera.target.longitude)) * scale + getWidth() / 2.0),
                    (int) Math.round((y(p.latitude) - y(camera.target.latitude)) * scale + getHeight() / 2.0));
        }

        public LatLng fromScreen(Point p) {
            double scale = Math.pow(2, camera.zoom);
            double wx = x(camera.target.longitude) + (p.x - getWidth() / 2.0) / scale;
            double wy = y(camera.target.latitude) + (p.y - getHeight() / 2.0) / scale;
            double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / 256))));
            return new LatLng(lat, wx / 256 * 360 - 180);
        }

        private Object onProjection(Object self, Method m, Object[] a) {
            switch (m.getName()) {
                case "toScreenLocation":
                case "toScreenLocationWithAltitude": return ObjectWrapper.wrap(toScreen((LatLng) a[0]));
                case "fromScreenLocation": return fromScreen((Point) ObjectWrapper.unwrap((IObjectWrapper) a[0]));
                case "getVisibleRegion":
                    LatLng nw = fromScreen(new Point(0, 0)), se = fromScreen(new Point(getWidth(), getHeight()));
                    LatLng sw = new LatLng(se.latitude, nw.longitude), ne = new LatLng(nw.latitude, se.longitude);
                    return new VisibleRegion(sw, se, nw, ne, new LatLngBounds(sw, ne));
                default: return zero(m.getReturnType());
            }
        }

        // The provider's tiles at the camera's whole zoom that cover the view, each scaled to its place.
        private void tiles(Canvas canvas, TileOverlayOptions options) {
            if (options.getTileProvider() == null) return;
            int z = (int) Math.floor(camera.zoom), n = 1 << z;
            double scale = Math.pow(2, camera.zoom), size = 256 * scale / n;
            double left = x(camera.target.longitude) * scale - getWidth() / 2.0, top = y(camera.target.latitude) * scale - getHeight() / 2.0;
            for (int tx = (int) Math.floor(left / size); tx * size < left + getWidth(); tx++) {
                for (int ty = Math.max(0, (int) Math.floor(top / size)); ty < n && ty * size < top + getHeight(); ty++) {
                    // Tiles are requested on the drawing thread at every draw; the real map calls
                    // getTile on background threads and caches the results.
                    Tile tile = options.getTileProvider().getTile((tx % n + n) % n, ty, z);
                    Bitmap bitmap = tile == null || tile.data == null ? null : BitmapFactory.decodeByteArray(tile.data, 0, tile.data.length);
                    if (bitmap != null) canvas.drawBitmap(bitmap, null, new RectF((float) (tx * size - left), (float) (ty * size - top),
                            (float) ((tx + 1) * size - left), (float) ((ty + 1) * size - top)), null);
                }
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            for (Shape s : shapes) {
                if (!Boolean.TRUE.equals(s.get("Visible", true))) continue;
                if (s.options instanceof TileOverlayOptions) tiles(canvas, (TileOverlayOptions) s.options);
                // Markers are plain red dots and every other shape is blue, whatever icon, color
                // or width the app set; the real map draws those.
                paint.setColor(s.kind.equals("marker") ? Color.RED : Color.BLUE);
                List<?> points = (List<?>) s.get("Points", null);
                if (points != null) {
                    paint.setStrokeWidth(6);
                    // Consecutive points are joined by lines only, so a polygon is drawn open,
                    // where the real map closes it.
                    for (int i = 1; i < points.size(); i++) {
                        Point p = toScreen((LatLng) points.get(i - 1)), q = toScreen((LatLng) points.get(i));
                        canvas.drawLine(p.x, p.y, q.x, q.y, paint);
                    }
                }
                LatLng at = (LatLng) s.get("Position", null);
                if (at != null) {
                    Point p = toScreen(at);
                    // A circle is drawn as a 12-pixel dot at its center whatever its radius, where
                    // the real map draws it at its true size.
                    canvas.drawCircle(p.x, p.y, 12, paint);
                }
            }
        }
    }

    /** A marker, polyline, polygon, circle or overlay: the options it was added with and what the app set since. */
    public static final class Shape {
        // The delegate methods of each kind that read or write a property (play-services-maps 19.2.0).
        private static final Map<String, String> NAMES = new HashMap<>();

        static {
            put("marker", "zzj=getPosition zzw=setPosition zzi=getTag zzz=setTag zzm=getTitle zzA=setTitle zzI=isVisible "
                    + "zzB=setVisible zzt=setIcon zzx=setRotation zzo=remove zzk=getId zzg=hashCode zzE=equals");
            put("polyline", "zzn=getPoints zzw=setPoints zzi=getTag zzz=setTag zzG=isVisible zzA=setVisible zzr=setColor "
                    + "zzB=setWidth zzv=setPattern zzx=setSpans zzp=remove zzl=getId zzh=hashCode zzD=equals");
            put("polygon", "zzm=getPoints zzt=setPoints zzj=getTag zzy=setTag zzE=isVisible zzz=setVisible zzo=remove "
                    + "zzk=getId zzi=hashCode zzB=equals");
            put("circle", "zzk=getPosition zzo=setPosition zzj=getTag zzv=setTag zzA=isVisible zzw=setVisible zzr=setRadius "
                    + "zzn=remove zzl=getId zzi=hashCode zzy=equals");
            put("tile", "zzp=isVisible zzl=setVisible zzi=remove zzg=getId zzf=hashCode zzn=equals");
        }

        private static void put(String kind, String pairs) {
            for (String pair : pairs.split(" ")) NAMES.put(kind + "." + pair.split("=")[0], pair.split("=")[1]);
        }

        public final String kind;
        public final Object options;
        public final Map<String, Object> props = new HashMap<>();
        private final MapState map;
        private Object self;

        Shape(MapState map, String kind, Object options) {
            this.map = map;
            this.kind = kind;
            this.options = options;
            for (String p : new String[]{"Position", "Center", "Points", "Title", "Visible", "Radius"}) {
                for (String prefix : new String[]{"get", "is"}) {
                    try {
                        props.put(p.equals("Center") ? "Position" : p, options.getClass().getMethod(prefix + p).invoke(options));
                    } catch (ReflectiveOperationException ignored) {
                        // this kind of options has no such property
                    }
                }
            }
        }

        public Object get(String property, Object fallback) {
            return props.containsKey(property) ? props.get(property) : fallback;
        }

        Object proxy(Class<?> type) {
            self = MapsStandIn.proxy(type, (s, m, a) -> {
                String name = NAMES.getOrDefault(kind + "." + m.getName(), m.getName());
                switch (name) {
                    case "remove": map.shapes.remove(this); map.invalidate(); return null;
                    case "getId": return kind + System.identityHashCode(this);
                    case "hashCode": return System.identityHashCode(this);
                    case "equals": return a[0] == self;
                    default:
                        if (name.startsWith("set") && a != null) {
                            props.put(name.substring(3), a[0]);
                            map.invalidate();
                            return null;
                        }
                        if (name.startsWith("get") || name.startsWith("is")) {
                            Object value = props.get(name.substring(name.startsWith("is") ? 2 : 3));
                            if (value != null) return value;
                        }
                        return zero(m.getReturnType());
                }
            });
            return self;
        }
    }
}
