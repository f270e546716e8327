package c2;

import A2.KeyEntry;

import A5.KeyData;

import H1.FlowSource;
import H1.LoginAttempt;

import N0.ValueSource;

import N1.Statement;


import a3.KeyTemplateName;

import N2.AeadKey;
import N2.Parameters;
import N2.Variant;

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
     * Priority is read from the source once here, not tracked later.
     */
    public ReminderRow(ValueSource parent,  ReminderRow backendName) {
        this.backendName = parent;
        this.parent =backendName;
        this.priority = parent.getValue();
    }

    public KeyEntry buildKeyEntry() {
        String missing;
        // Collects every missing required field so one exception names them all; parent may stay
        // null.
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

    public AeadKey buildKey() throws GeneralSecurityException {
        Parameters parameters = (Parameters) this.backendName;
        if (parameters != null) {
            KeyData keyMaterial = (KeyData) this.parent;
            if (keyMaterial != null) {
                // Key material length must equal the size fixed by the parameters, for example 16
                // bytes for a 16-byte key size.
                int length = ((KeyTemplateName) keyMaterial.bytes).data.length;
                if (parameters.keySizeBytes != length) {
                    throw new GeneralSecurityException("Key size mismatch");
                }
                Variant noPrefix = Variant.NO_PREFIX;
                Variant variant = parameters.variant;
                // Parameters with a prefixed variant need an ID to build the prefix, and NO_PREFIX
                // must not carry one, so each mismatch fails before any prefix is built.
                if (variant != noPrefix && priority == null) {
                    throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                }
                if (variant == noPrefix && priority != null) {
                    throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                }
                // Output prefix: empty, or a marker byte followed by the ID requirement
                if (variant == noPrefix) {
                    KeyTemplateName.copyFrom(new byte[0]);
                } else if (variant == Variant.CRUNCHY) {
                    // The marker byte 0 plus a 4-byte big-endian ID makes a 5-byte prefix; ID 1
                    // gives 00 00 00 00 01.
                    KeyTemplateName.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) priority).intValue()).array());
                } else {
                    if (variant != Variant.TINK) {
                        throw new IllegalStateException("Unknown AesEaxParameters.Variant: " + parameters.variant);
                    }
                    KeyTemplateName.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) priority).intValue()).array());
                }
                return new AeadKey();
            }
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    public void removeByName(String reminderScreenName) {
        FlowSource db = (FlowSource) this.backendName;
        // Checked before acquiring the statement, so a call in the wrong context fails without
        // holding it.
        db.assertNotSuspendingTransaction();

        LoginAttempt loginAttempt = (DeleteQuery) this.parent;
        Statement delete = loginAttempt.acquire();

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
            // The statement goes back to its pool even when the transaction throws.
            loginAttempt.release(delete);
        }
    }

    public boolean isDone(){
        State  node = (State) this.backendName;
        // Only when the holder's value is the same object as priority does the result depend on
        // the chain; otherwise this row counts as done at once.
        if (node.getValue() == this.priority) {
            ReminderRow child = (ReminderRow) this.parent;
            // A missing child at that point means not done; recursion walks the chain through
            // parent until a row's value differs.
            if (child == null || !child.isDone()) {
                return false;
            }
        }
        return true;
    }

    public void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
    }

    public ReminderRow() {}

}
