/*
 * Retrofit declarations for reading chat. They fetch a room's messages, optionally only those
 * after a timestamp, page through rooms, and fetch unread room information.
 */
package app.api2;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.chat.MessagesRequest;
import com.galtenix.app.vo.chat.room.RoomRequest;
import com.galtenix.app.vo.chat.room.UnreadMessage;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ChatApi {

    @GET("messages")
    Call<ApiResponse<MessagesRequest>> getMessages(
            @Query("roomId") String roomId );

    /**
     * Same endpoint as getMessages, plus a lastCreatedAt filter. The timestamp is sent in whatever
     * string form the caller gives it.
     */
    @GET("messages")
    Call<ApiResponse<MessagesRequest>> getMessagesSince(
            @Query("roomId") String roomId,
            @Query("lastCreatedAt") String lastCreatedAt );

    /**
     * Paging is by page number and page size, both passed straight through as query parameters.
     */
    @GET("rooms")
    Call<ApiResponse<RoomRequest>> getRooms(
            @Query("page") int page,
            @Query("size") int size );

    @GET("rooms/unread")
    Call<ApiResponse<UnreadMessage>> getUnreadRooms();
}
