package network.dto

/**
 * typeSerial0 supplies the serializer for each element of upserted; it is also returned from d()
 * as this type's argument.
 */
public class SyncEntityBatchSerializer<T>(typeSerial0: Q4.a_2<T>) : U4.y_2<SyncEntityBatch<T>> {
  private val descriptor: S4.g_2 = U4.V_2("ir.ellezo.mobile.core.network.SyncEntityBatch",
      this, 2).apply {
      l("upserted", true)
      l("deleted_ids", true)
      }

  public val elementSerializer: Q4.a_2<T> = typeSerial0

  public override fun a(encoder: U1.x_2, `value`: SyncEntityBatch<T>) {
    val descriptor: S4.g_2 = descriptor
    encoder.X(descriptor).apply {
      // An empty list is omitted by default; comparing with a new empty list checks contents, not
      // identity.
      if (b1(descriptor) || value.upserted != emptyList<T>())
          // A list serializer is built around elementSerializer on each call, so the same shape is
          // used here, in b() and in c().
          B0(descriptor, 0, U4.c_2(elementSerializer, 0), value.upserted)
      if (b1(descriptor) || value.deletedIds != emptyList<String>())
          // The deleted_ids serializer is read from SyncEntityBatch.CHILD_SERIALIZERS at index 1,
          // which must match element 1.
          B0(descriptor, 1, SyncEntityBatch.CHILD_SERIALIZERS[1],
              value.deletedIds)
      H0(descriptor)
    }
  }

  public override fun b(): Array<Q4.a_2<*>> = arrayOf(U4.c_2(elementSerializer, 0)
      , SyncEntityBatch.CHILD_SERIALIZERS[1])

  public override fun c(decoder: T4.b_2): SyncEntityBatch<T> {
    val descriptor: S4.g_2 = descriptor
    var index: Int
    var upserted: List<T> = emptyList()
    var deletedIds: List<String> = emptyList()
    return decoder.k(descriptor).run {
      var shouldDecode: Boolean = true
      while (shouldDecode) {
        index = c(descriptor)
        when (index) {
          -1-> {
            shouldDecode = false
          }
          0-> {
            // The current list is passed as the previous value, so a repeated key is handed what
            // was read before.
            upserted = A(descriptor, 0, U4.c_2(elementSerializer, 0),
                upserted)
          }
          1-> {
            deletedIds = A(descriptor, 1,
                SyncEntityBatch.CHILD_SERIALIZERS[1], deletedIds)
          }
          else-> throw Q4.h_2(index)
        }
      }
      o(descriptor)
      // Absent keys leave both lists empty, so a batch with neither key decodes to no upserts and
      // no deletions.
      SyncEntityBatch(upserted, deletedIds)
    }
  }

  public override fun d(): Array<Q4.a_2<*>> =
      arrayOf(elementSerializer)

  public override fun e(): S4.g_2 = descriptor
}
