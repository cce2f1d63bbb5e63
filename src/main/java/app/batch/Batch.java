/*
 * Holds a list of ServiceDetailsView2 items plus leftover unknown-field data. The static PARSER
 * and the stream constructor build instances from input, and the nested Builder accumulates items
 * from other instances or streams before buildPartial hands them to a new Batch. The constructor
 * and Builder both grow items in their own ArrayList and wrap it unmodifiable before it is
 * exposed, tracking ownership in bit 0 of mutableBits or bitField. Serialized size and the
 * initialized flag are cached in the memoized fields, with -1 meaning not yet computed.
 */
package app.batch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Batch extends Oe.h_2 implements Oe.q_2
{
    /**
     * Shared empty instance built in the static block with an empty items list; Builder.mergeFrom
     * returns at once when handed this exact object, so merging it adds nothing, not even unknown
     * fields.
     */
    public static final Batch DEFAULT_INSTANCE;
    public static final Oe.b_2 PARSER;
    /**
     * The stream constructor and buildPartial never leave a freshly grown ArrayList here
     * unwrapped, so new elements are added through a Builder rather than on this list.
     */
    public List<ServiceDetailsView2> items;
    /**
     * -1 means not yet checked, 1 means true and 0 means false; g() only ever stores 1.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until a() first computes the size; later calls return the cached total, so items must not
     * change after the first call or the cached value goes stale.
     */
    public int memoizedSerializedSize;
    public final Oe.c_2 unknownFields;
    
    /**
     * Unknown fields come from the builder, but items is left null here; buildPartial assigns it
     * right after calling this constructor.
     */
    public Batch(final Builder builder) {
        super(0);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.a;
    }
    
    /**
     * Used for DEFAULT_INSTANCE; items stays null until the static block assigns the empty list.
     */
    public Batch() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = Oe.c_2.a;
    }
    
    /**
     * Returns a fresh empty Builder, unlike c(), which seeds the builder with this message.
     */
    @Override
    public final Oe.p_2.a_2 b() {
        return new Builder();
    }
    
    /**
     * Same result as toBuilderCopy: a Builder already holding this message's items and unknown
     * fields.
     */
    @Override
    public final Oe.p_2.a_2 c() {
        final Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }
    
    /**
     * Sums Oe.e_2.d(1, item) over the items in list order, then adds the unknown-field size and
     * caches the total. With no items and no unknown fields the result is 0, which differs from
     * the -1 sentinel, so even that is cached.
     */
    @Override
    public final int a() {
        final int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int i = 0; i < this.items.size(); ++i) {
            total += Oe.e_2.d(1, (Oe.p_2)this.items.get(i));
        }
        total += this.unknownFields.size();
        this.memoizedSerializedSize = total;
        return total;
    }
    
    /**
     * No item is inspected, so the first call stores 1 and returns true; the false branch is taken
     * only if memoizedIsInitialized already holds 0.
     */
    @Override
    public final boolean g() {
        final byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    static {
        // The no-argument constructor leaves items null, so the empty list must be set here before
        // DEFAULT_INSTANCE is used.
        DEFAULT_INSTANCE = new Batch();
        DEFAULT_INSTANCE.items = Collections.emptyList();
        PARSER = new Oe.b_2() {
            @Override
            public final Object a(final Oe.d_2 input, final Oe.f_2 extensionRegistry) throws Oe.j_2 {
                return new Batch(input, extensionRegistry);
            }
        };
    }

    /**
     * Loops until input.n() yields 0 or input.q returns false; value 10 appends a
     * ServiceDetailsView2 parsed with its own PARSER, and any other value goes to input.q with the
     * unknown-field output. Example: two 10 entries then 0 create the ArrayList and set bit 0 on
     * the first, append on the second, and the finally block wraps the two-element list.
     */
    public Batch(final Oe.d_2 input, final Oe.f_2 extensionRegistry) throws Oe.j_2 {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.items = Collections.emptyList();
        final Oe.c_2.b_2 unknownFieldsOutput = new Oe.c_2.b_2();
        final Oe.e_2 unknownFieldsCodedOutput = Oe.e_2.j(unknownFieldsOutput, 1);
        int mutableBits = 0;
        try {
            boolean done = false;
            while (!done) {
                final int tag = input.n();
                if (tag == 0) {
                    done = true;
                }
                else if (tag == 10) {
                    // Replaces the shared empty list only on the first item, so a message with no
                    // items keeps Collections.emptyList().
                    if ((mutableBits & 0x1) != 0x1) {
                        this.items = new ArrayList<ServiceDetailsView2>();
                        mutableBits |= 0x1;
                    }
                    this.items.add((ServiceDetailsView2)input.g(ServiceDetailsView2.PARSER, extensionRegistry));
                }
                else if (!input.q(tag, unknownFieldsCodedOutput)) {
                    done = true;
                }
            }
        }
        catch (Oe.j_2 e) {
            // Attaching this partly built object lets Builder.mergeFromStream merge whatever was
            // read before the failure.
            e.a = this;
            throw e;
        }
        catch (IOException e) {
            // Other I/O errors are rewrapped in the same exception type so callers see one failure
            // type carrying the partial message.
            final Oe.j_2 wrapped = new Oe.j_2(e.getMessage());
            wrapped.a = this;
            throw wrapped;
        }
        finally {
            // Runs on success and failure alike, so even a partial object reached through the
            // exception holds an unmodifiable list.
            if ((mutableBits & 0x1) == 0x1) {
                this.items = Collections.unmodifiableList(this.items);
            }
            // An IOException from unknownFieldsCodedOutput.i() is ignored; the inner finally still
            // assigns the final unknownFields on every path.
            try {
                unknownFieldsCodedOutput.i();
            }
            catch (IOException ignored) {}
            finally {
                this.unknownFields = unknownFieldsOutput.c();
            }
        }
    }
    
    /**
     * Calls a() first so the size cache is filled, then passes each item with field number 1 to
     * output.o in list order, and finishes with the unknown fields.
     */
    @Override
    public final void e(final Oe.e_2 output) {
        this.a();
        for (int i = 0; i < this.items.size(); ++i) {
            output.o(1, (Oe.p_2)this.items.get(i));
        }
        output.r(this.unknownFields);
    }
    
    public final Builder toBuilderCopy() {
        final Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }
    
    /**
     * Bit 0 of bitField set means items is an ArrayList owned by this builder and may be appended
     * to in place; clear means the list may be shared with a Batch and is copied before any
     * append.
     */
    public static final class Builder extends Oe.h_2.a_2 implements Oe.q_2
    {
        public int bitField;
        public List<ServiceDetailsView2> items = Collections.emptyList();
        
        /**
         * An empty builder adopts the batch's list without copying and clears bit 0, so the next
         * merge copies before appending. Example: merging [A, B] into an empty builder shares that
         * list; merging [C] afterwards copies into a new ArrayList [A, B, C] and sets bit 0.
         */
        public final void mergeFrom(final Batch batch) {
            if (batch == Batch.DEFAULT_INSTANCE) {
                return;
            }
            if (!batch.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = batch.items;
                    this.bitField &= 0xFFFFFFFE;
                }
                else {
                    if ((this.bitField & 0x1) != 0x1) {
                        this.items = new ArrayList<ServiceDetailsView2>(this.items);
                        this.bitField |= 0x1;
                    }
                    this.items.addAll(batch.items);
                }
            }
            this.a = this.a.e(batch.unknownFields);
        }
        
        /**
         * Throws Oe.v_2 only when g() on the partial result reports not initialized.
         */
        @Override
        public final Oe.p_2 build() {
            final Batch batch = this.buildPartial();
            if (batch.g()) {
                return batch;
            }
            throw new Oe.v_2();
        }
        
        /**
         * Because buildPartial clears bit 0, the clone and this builder share the same
         * unmodifiable list until either one merges more items and copies it.
         */
        @Override
        public final Object clone() {
            final Builder builder = new Builder();
            builder.mergeFrom(this.buildPartial());
            return builder;
        }
        
        @Override
        public final Oe.p_2.a_2 e0(final Oe.d_2 input, final Oe.f_2 extensionRegistry) throws Oe.j_2 {
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }
        
        @Override
        public final Oe.a_2.a_3 h_5(final Oe.d_2 input, final Oe.f_2 extensionRegistry) throws Oe.j_2 {
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }
        
        @Override
        public final Oe.h_2.a_2 j_5() {
            final Builder builder = new Builder();
            builder.mergeFrom(this.buildPartial());
            return builder;
        }
        
        @Override
        public final Oe.h_2.a_2 k(final Oe.h_2 message) {
            this.mergeFrom((Batch)message);
            return this;
        }
        
        /**
         * Wraps an owned list and clears bit 0 before handing it to the Batch, so later merges on
         * this builder copy the list instead of changing the built Batch.
         */
        public final Batch buildPartial() {
            final Batch batch = new Batch(this);
            if ((this.bitField & 0x1) == 0x1) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField &= 0xFFFFFFFE;
            }
            batch.items = this.items;
            return batch;
        }

        /**
         * On success the full result is merged; on a parse failure the partial Batch carried by
         * the exception is merged in the finally block before the exception propagates.
         */
        public final void mergeFromStream(final Oe.d_2 input, final Oe.f_2 extensionRegistry) throws Oe.j_2 {
            Batch parsed = null;
            try {
                parsed = (Batch)Batch.PARSER.a(input, extensionRegistry);
            }
            catch (Oe.j_2 e) {
                // keep whatever was read before the failure
                parsed = (Batch)e.a;
                throw e;
            }
            finally {
                if (parsed != null) {
                    this.mergeFrom(parsed);
                }
            }
        }
    }
}
