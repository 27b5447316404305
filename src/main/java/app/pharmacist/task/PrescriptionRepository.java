/*
 * Builds the query map for one page of prescriptions and hands it to BaseRepository.execute as a
 * suspend call, with the result delivered through the continuation. One instance is created lazily
 * by SingletonFactory case 2 and held in lazyInstance. SingletonFactory case 0 reads that instance
 * for PrescriptionViewModel.
 */
package app.pharmacist.task;

import java.util.LinkedHashMap;
import java.util.Map;

import com.cyrorio.pharmacist.bean.ApiResponse;
import com.cyrorio.pharmacist.bean.home.PharmacistConsulationListVo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import repository.BaseRepository;

/**
 * 处方数据仓库
 */
public final class PrescriptionRepository extends BaseRepository {
    /**
     * 分页获取处方数据
     * @param auditStatus 审核状态，仅为 1 或 2 时作为请求参数
     * @param pageSize 每页数量
     * @param pageNum 页码
     */
    public final Object fetchPage(int auditStatus, int pageSize, int pageNum, Continuation<? super ApiResponse<PharmacistConsulationListVo>> continuation) {
        //构建请求参数
        Pair[] pairArr = new Pair[2];
        // Page values are sent as strings, while auditStatus is added as an Integer.
        String valueOf = String.valueOf(pageSize);
        pairArr[0] = new Pair("pageSize", valueOf);
        String valueOf2 = String.valueOf(pageNum);
        pairArr[1] = new Pair("pageNum", valueOf2);
        // LinkedHashMap keeps the keys in the order pageSize, pageNum, then auditStatus.
        Map linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(2));
        for (int i2 = 0; i2 < 2; i2++) {
            Pair pair = pairArr[i2];
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        // Any other status, such as 0, leaves the key out of the query.
        if (auditStatus == 1 || auditStatus == 2) {
            linkedHashMap.put("auditStatus", new Integer(auditStatus));
        }
        return execute(new FetchCompletion(this, linkedHashMap, null, 1), (Continuation) continuation);
    }

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still create only one
     * repository.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(new SingletonFactory(2));
}
