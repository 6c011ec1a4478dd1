/*
 * Pages chat rooms from the chat api and unwraps each response into its room list. createCall
 * passes getPageSize() as the count, so changing the page size also changes the count sent with
 * each request.
 */
package app.repository;

import app.api.PagedNetworkSource;
import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.chat.room.Room;
import com.galtenix.app.vo.chat.room.RoomRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RoomPagingSource extends PagedNetworkSource<Room, RoomRequest> {
    public final ChatRepository repo;

    public RoomPagingSource(ChatRepository chatRepository) {
        this.repo = chatRepository;
    }

    @Override
    public final int getPageSize() {
        return 10;
    }

    @Override
    public final retrofit2.Call<ApiResponse<RoomRequest>> createCall(int i) {
        return repo.api.getRooms(i, getPageSize());
    }

    @Override
    public final ArrayList convertResponse(mk.a0_2 response) {
        ApiResponse apiResponse;
        RoomRequest roomRequest;
        // A null anywhere along response, body b, data or rooms list gives null rather than an
        // empty list.
        if (response == null || (apiResponse = (ApiResponse) response.b) == null) {
            roomRequest = null;
        } else {
            roomRequest = (RoomRequest) apiResponse.getData();
        }
        if (roomRequest != null) {
            List<Room> rooms = roomRequest.getRooms();
            return rooms != null ? di.p_2.A1((Collection) rooms) : null;
        }
        return null;
    }
}
