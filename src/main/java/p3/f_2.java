/*
 * When the pool has nothing to hand out, create builds a new container around its own SHA-256
 * MessageDigest. The pool then recycles those containers, and each container's verifier lets the
 * pool track whether it is in use.
 */
package p3;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The factory Glide's SafeKeyGenerator gives its digest pool: each
 * pooled item holds a SHA-256 MessageDigest (SafeKeyGenerator's PoolableDigestContainer, private
 * in Glide, is written out as Container).
 */
public final class f_2 implements FactoryPools.Factory<f_2.Container> {

    @Override
    public Container create() {
        try {
            return new Container(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is an algorithm every Java platform must provide, so this unchecked rethrow
            // only keeps create within the Factory signature.
            throw new RuntimeException(e);
        }
    }

    public static final class Container implements FactoryPools.Poolable {
        public final MessageDigest messageDigest;
        /**
         * Each container gets one verifier when it is built, and getVerifier always returns that
         * same verifier.
         */
        private final StateVerifier stateVerifier = StateVerifier.newInstance();

        Container(MessageDigest messageDigest) {
            this.messageDigest = messageDigest;
        }

        @Override
        public StateVerifier getVerifier() {
            return stateVerifier;
        }
    }
}
