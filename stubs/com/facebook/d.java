// Stand-in for the Facebook SDK's callback manager: hands each activity result to the handler
// registered for its request code.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class d {

    private final Map<Integer, BiConsumer<Integer, Intent>> handlers = new HashMap<>();

    public static class a_2 {

        public static d a() {
            return new d();
        }
    }

    public void a(int requestCode, BiConsumer<Integer, Intent> handler) {
        handlers.put(requestCode, handler);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        BiConsumer<Integer, Intent> handler = handlers.get(requestCode);
        if (handler != null) {
            handler.accept(resultCode, data);
        }
        return handler != null;
    }
}
