// Stand-in for the data store's protobuf internals: the base of generated messages.
package androidx.datastore.preferences.protobuf;

public abstract class b_2 {
}
