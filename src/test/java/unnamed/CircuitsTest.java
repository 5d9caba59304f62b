/*
 * Checks five circuits that each work on a CipherState, moving the state's fields to and from long
 * arrays by reflection. A run builds a state from an array, wraps it with a CIRCUITS constructor,
 * calls transform and reads that same state object back, so a circuit passes only by changing the
 * state it was given. One test checks that each bit position is an independent lane; the other
 * checks in-place change and repeatability.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class CircuitsTest {
    /**
     * words and state both index this one array, so position i of any value array always stands
     * for the same field in both directions.
     */
    static final Field[] WORDS = CipherState.class.getDeclaredFields();

    @SuppressWarnings("unchecked")
    static final Function<CipherState, BlockTransform>[] CIRCUITS = new Function[]{
            (Function<CipherState, BlockTransform>) BitsliceRound::new,
            (Function<CipherState, BlockTransform>) BitsliceRoundFunction::new,
            (Function<CipherState, BlockTransform>) BitsliceTransform::new,
            (Function<CipherState, BlockTransform>) BlockProcessor::new,
            (Function<CipherState, BlockTransform>) RoundFunction::new,
    };

    static long[] words(CipherState state) throws IllegalAccessException {
        long[] values = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++)
            values[i] = WORDS[i].getLong(state);
        return values;
    }

    static CipherState state(long[] values) throws IllegalAccessException {
        CipherState state = new CipherState();
        for (int i = 0; i < WORDS.length; i++)
            WORDS[i].setLong(state, values[i]);
        return state;
    }

    static long[] random(long seed) {
        Random random = new Random(seed);
        long[] values = new long[WORDS.length];
        for (int i = 0; i < values.length; i++)
            values[i] = random.nextLong();
        return values;
    }

    static long[] run(Function<CipherState, BlockTransform> circuit, long[] values, int times) throws IllegalAccessException {
        CipherState state = state(values);
        BlockTransform transform = circuit.apply(state);
        // Both arguments are null, so this only suits circuits whose transform works on the
        // CipherState alone.
        for (int i = 0; i < times; i++)
            transform.transform(null, null);
        return words(state);
    }

    @Test
    public void eachBitPositionIsALaneOfItsOwn() throws Exception {
        Random random = new Random(7);
        for (Function<CipherState, BlockTransform> circuit : CIRCUITS) {
            for (int trial = 0; trial < 20; trial++) {
                long[] a = random(trial);
                long[] b = a.clone();
                // This generator is shared across circuits and trials, so the flipped word and bit
                // vary, while input a is random(trial) for every circuit.
                int bit = random.nextInt(64);
                b[random.nextInt(b.length)] ^= 1L << bit;
                long[] outA = run(circuit, a, 1);
                long[] outB = run(circuit, b, 1);
                for (int i = 0; i < WORDS.length; i++)
                    assertEquals(WORDS[i].getName(), 0L, (outA[i] ^ outB[i]) & ~(1L << bit));
            }
        }
    }

    @Test
    public void stateIsChangedInPlaceAndASecondCallStartsFromIt() throws Exception {
        for (Function<CipherState, BlockTransform> circuit : CIRCUITS) {
            long[] start = random(42);
            long[] once = run(circuit, start, 1);
            assertNotEquals(java.util.Arrays.toString(start), java.util.Arrays.toString(once));
            // Each run uses new objects, so equality shows that a second call on one transform
            // continues from the stored words alone.
            assertEquals(java.util.Arrays.toString(run(circuit, once, 1)), java.util.Arrays.toString(run(circuit, start, 2)));
        }
    }
}
