/*
 * Applies settings from the peer by merging them over the current peer settings, installing them
 * and passing them to the writer, then shifting each open stream's send window by the change in
 * initial window size.
 */
package net.lorralin

import java.io.IOException
import net.concurrent.Task

internal class SettingsApplier(
  name: String,
  private val connectionHandler: ConnectionHandler,
  private val peerSettings: Settings
) : Task(name, true) {
  /** When false, [peerSettings] are merged over the connection's current settings instead of replacing them. */
  private val mergeSettings = false

  override fun execute(): Long {
    val connection = connectionHandler.connection
    val writer: Http2Writer = connection.writer
    var delta = 0L
    var streamsToNotify: Array<Http2Stream>? = null
    var merged: Settings

    synchronized(writer) {
      synchronized(connection) {
        val previous: Settings = connection.peerSettings

        // With mergeSettings false, the previous values are copied first and the peer's values
        // override them.
        merged = if (!mergeSettings) Settings().apply { merge(previous); merge(peerSettings) } else peerSettings

        // For example, 65535 before and 131070 after gives a delta of 65535, which is added to
        // each stream.
        delta = merged.getInitialWindowSize().toLong() - previous.getInitialWindowSize()

        if (delta != 0L && connection.streams.isNotEmpty()) {
          streamsToNotify = connection.streams.values.toTypedArray()
        }
        connection.peerSettings = merged

        connection.queue.schedule(
          SettingsTask(
            "${connection.connectionName} onSettings",
            connection,
            merged),
          0L
        )
      }

      try {
        writer.applyAndAckSettings(merged)
      } catch (e: IOException) {
        connection.failConnection(e)
      }
    }

    // Runs outside both locks, and only a positive delta wakes waiting writers, since a smaller
    // window frees no room.
    streamsToNotify?.forEach { stream ->
      synchronized(stream) {
        stream.bytesLeftInWriteWindow += delta
        if (delta > 0L) (stream as Object).notifyAll()
      }
    }

    return -1L
  }
}
