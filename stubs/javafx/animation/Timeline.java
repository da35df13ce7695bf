// Stand-in for the JavaFX 1.x runtime (no registry serves it): a timeline running over real time
// on a timer thread. play() runs it from where it stands toward its end (rate > 0) or its start
// (rate < 0); each tick sets every target to its value interpolated between the key frames around
// the position. A change of rate while it runs turns it round; at the end it stops.
package javafx.animation;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SequenceVariable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Timeline extends FXBase {
    public static int VCNT$ = -1;
    public static int VOFF$keyFrames;

    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "timeline");
        thread.setDaemon(true);
        return thread;
    });

    private final SequenceVariable<KeyFrame> keyFrames = SequenceVariable.make(TypeInfo.<KeyFrame>getTypeInfo());
    private volatile float rate = 1.0F;
    private double position;
    private long lastTick;
    private ScheduledFuture<?> running;

    static {
        VCNT$();
    }

    public Timeline() {
        this(false);
        initialize$();
    }

    public Timeline(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 1;
            VOFF$keyFrames = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public SequenceVariable<KeyFrame> loc$keyFrames() {
        return keyFrames;
    }

    public float set$rate(float value) {
        return rate = value;
    }

    public synchronized void play() {
        if (running == null) {
            lastTick = System.nanoTime();
            running = TIMER.scheduleAtFixedRate(this::tick, 0, 10, TimeUnit.MILLISECONDS);
        }
    }

    private synchronized void tick() {
        long now = System.nanoTime();
        double end = 0.0;
        for (KeyFrame frame : keyFrames.getAsSequence()) {
            end = Math.max(end, frame.get$time().toMillis());
        }
        position = Math.max(0.0, Math.min(end, position + (now - lastTick) / 1e6 * rate));
        lastTick = now;
        apply(position);
        if (rate >= 0 ? position >= end : position <= 0.0) {
            running.cancel(false);
            running = null;
        }
    }

    /** Sets each target to its value at time t, interpolated linearly between the frames around t. */
    private void apply(double t) {
        Map<Pointer, double[]> before = new LinkedHashMap<Pointer, double[]>();
        Map<Pointer, Object[]> values = new LinkedHashMap<Pointer, Object[]>();
        for (KeyFrame frame : keyFrames.getAsSequence()) {
            double time = frame.get$time().toMillis();
            for (KeyValue keyValue : frame.loc$values().getAsSequence()) {
                Pointer target = keyValue.get$target();
                double[] times = before.computeIfAbsent(target, k -> new double[] {-1, Double.MAX_VALUE});
                Object[] ends = values.computeIfAbsent(target, k -> new Object[2]);
                if (time <= t && time >= times[0]) {
                    times[0] = time;
                    ends[0] = keyValue.get$value().invoke();
                }
                if (time >= t && time <= times[1]) {
                    times[1] = time;
                    ends[1] = keyValue.get$value().invoke();
                }
            }
        }
        for (Map.Entry<Pointer, Object[]> entry : values.entrySet()) {
            double[] times = before.get(entry.getKey());
            Object from = entry.getValue()[0];
            Object to = entry.getValue()[1];
            Object value = from != null ? from : to;
            if (from instanceof Number && to instanceof Number && times[1] > times[0]) {
                double f = ((Number) from).doubleValue();
                double share = (t - times[0]) / (times[1] - times[0]);
                value = (float) (f + (((Number) to).doubleValue() - f) * share);
            }
            entry.getKey().set(value);
        }
    }
}
