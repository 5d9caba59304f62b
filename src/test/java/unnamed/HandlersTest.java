/*
 * Checks two ParamHandler implementations by passing each a Recorder and a parameter map and
 * comparing the Pausable calls it logged, in order. handle builds a fresh map and Recorder on
 * every call, so each assertion sees the calls of one handler invocation only.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class HandlersTest {
    // the object a caller hands in, recording what is done to it
    static class Recorder implements Pausable {
        final List<String> calls = new ArrayList<>();

        @Override
        public void pause() {
            calls.add("pause");
        }

        @Override
        public void resume() {
            calls.add("resume");
        }

        @Override
        public void setEnabled(boolean enabled) {
            calls.add("enabled=" + enabled);
        }
    }

    /**
     * Arguments alternate key and value; an odd count makes keyValues[i + 1] throw
     * ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
     */
    static List<String> handle(ParamHandler handler, String... keyValues) {
        Map<String, String> parameters = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2)
            parameters.put(keyValues[i], keyValues[i + 1]);
        Recorder recorder = new Recorder();
        handler.handle(recorder, parameters);
        return recorder.calls;
    }

    @Test
    public void pauseResumeHandlerFollowsTheAction() {
        assertEquals(List.of("pause"), handle(new PauseResumeHandler(), "action", "pause"));
        assertEquals(List.of("resume"), handle(new PauseResumeHandler(), "action", "resume"));
        // The action must match exactly: Pause, like a missing action, is expected to give no call
        // at all.
        assertEquals(List.of(), handle(new PauseResumeHandler(), "action", "Pause"));
        assertEquals(List.of(), handle(new PauseResumeHandler()));
    }

    @Test
    public void enabledFlagHandlerFollowsTheDisabledParameter() {
        assertEquals(List.of("enabled=false"), handle(new EnabledFlagHandler(), "disabled", "true"));
        // Only the value true disables; no and an absent parameter both give enabled=true.
        assertEquals(List.of("enabled=true"), handle(new EnabledFlagHandler(), "disabled", "no"));
        assertEquals(List.of("enabled=true"), handle(new EnabledFlagHandler()));
    }
}
