/*
 * Holds three untyped slots that different methods read as different types: a key-entry builder,
 * an AES-EAX key builder, a Room delete helper and a chained state check. Each method casts the
 * slots to the types it needs, so the constructor or setters must fill them to match the method
 * that will be called, or a ClassCastException follows.
 */
package c2;

import A2.KeyEntry;

import com.google.crypto.tink.util.SecretBytes;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.compose.runtime.State;

import androidx.sqlite.db.SupportSQLiteStatement;


import com.google.crypto.tink.util.Bytes;

import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesEaxParameters.Variant;

import x2.Priority;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import androidx.compose.runtime.State;

public final class ReminderRow {
    public Object backendName;
    public Object parent;
    public Object priority;

    public ReminderRow(Object backendName, Object keyMaterial, Object priority) {
        this.backendName = backendName;
        this.parent = keyMaterial;
        this.priority = priority;
    }

    /**
     * Stores the state in backendName, the next row of a chain in parent, and the state's value at
     * construction time in priority.
     */
    public ReminderRow(State parent,  ReminderRow backendName) {
        this.backendName = parent;
        this.parent =backendName;
        this.priority = parent.getValue();
    }

    /**
     * Collects the names of every missing required slot before failing; for example, with both
     * null the message is "Missing required properties: backendName priority". The parent slot may
     * be null.
     */
    public KeyEntry buildKeyEntry() {
        String missing;
        if (backendName == null) {
            missing = " backendName";
        } else {
            missing = "";
        }
        if (priority == null) {
            missing += " priority";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new KeyEntry((String) backendName, (byte[]) parent, (Priority) priority);
    }

    /**
     * Reads AesEaxParameters from backendName, SecretBytes from parent and an Integer ID
     * requirement from priority; the key size must equal the parameters' size.
     */
    public AesEaxKey buildKey() throws GeneralSecurityException {
        AesEaxParameters parameters = (AesEaxParameters) this.backendName;
        if (parameters != null) {
            SecretBytes keyMaterial = (SecretBytes) this.parent;
            if (keyMaterial != null) {
                int length = ((Bytes) keyMaterial.bytes).data.length;
                if (parameters.getKeySizeBytes() != length) {
                    throw new GeneralSecurityException("Key size mismatch");
                }
                Variant noPrefix = Variant.NO_PREFIX;
                Variant variant = parameters.getVariant();
                // Only the NO_PREFIX variant may lack an ID; every other variant needs one.
                if (variant != noPrefix && priority == null) {
                    throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                }
                if (variant == noPrefix && priority != null) {
                    throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                }
                // Output prefix: empty, or a marker byte followed by the ID requirement
                Bytes outputPrefix;
                if (variant == noPrefix) {
                    outputPrefix = Bytes.copyFrom(new byte[0]);
                } else if (variant == Variant.CRUNCHY) {
                    // ByteBuffer writes big-endian, so ID 5 gives the prefix 00 00 00 00 05 here
                    // and 01 00 00 00 05 under TINK.
                    outputPrefix = Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) priority).intValue()).array());
                } else {
                    if (variant != Variant.TINK) {
                        throw new IllegalStateException("Unknown AesEaxParameters.Variant: " + parameters.getVariant());
                    }
                    outputPrefix = Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) priority).intValue()).array());
                }
                return new AesEaxKey(parameters, keyMaterial, outputPrefix, (Integer) priority);
            }
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    /**
     * Deletes by binding the name to the statement's first placeholder and running it in a
     * transaction that commits only if the delete completes.
     */
    public void removeByName(String reminderScreenName) {
        RoomDatabase db = (RoomDatabase) this.backendName;
        db.assertNotSuspendingTransaction();

        SharedSQLiteStatement loginAttempt = (DeleteQuery) this.parent;
        SupportSQLiteStatement delete = loginAttempt.acquire();

        delete.bindString(1, reminderScreenName);

        try {
            db.beginTransaction();

            try {
                delete.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // Releasing in finally returns the shared statement even when the delete or
            // transaction throws.
            loginAttempt.release(delete);
        }
    }

    /**
     * Walks the chain: while a state still holds the same value object captured at construction,
     * its linked row must exist and also report done; once a value has changed, the walk stops
     * with true.
     */
    public boolean isDone(){
        State  node = (State) this.backendName;
        if (node.getValue() == this.priority) {
            ReminderRow child = (ReminderRow) this.parent;
            if (child == null || !child.isDone()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rejects null, so buildKeyEntry later sees this slot as present.
     */
    public void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
    }

    public ReminderRow() {}

}
