/*
 * One zero-argument factory class whose constructor index picks what invoke builds or looks up.
 * Some cases create fresh objects; case 2 is the initializer of
 * PrescriptionRepository.lazyInstance. Other cases read shared lazy fields so callers get one
 * instance. The rest fill a y_2 builder with two AppInterceptor instances, build a view model
 * factory, create a Retrofit-backed PharmacistApi, or return CommonBottomDialog's default click
 * handlers.
 */
package app.pharmacist.task;

import androidx.lifecycle.SavedStateHandlesVM;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import com.cyrorio.pharmacist.widget.CommonBottomDialog;

import agreement.AgreementConfig;
import app.audit.ConsultHolder;
import app.auth.AuthRepository;
import app.network.AppInterceptor;
import app.network.ClientHolder;
import app.network.PharmacistApi;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import retrofit2.Retrofit;

import t8.y_2;
import t8.z_2;

public final class SingletonFactory implements Function0 {
    /**
     * Any value outside 0 to 15 falls to the default branch, which creates a new AgreementConfig.
     */
    public final int caseIndex;

    public SingletonFactory(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.caseIndex) {
            case 0:
                // Reads the shared repository. PrescriptionViewModel.repositoryLazy uses this
                // case, so the view model never creates its own repository.
                obj = (PrescriptionRepository) PrescriptionRepository.lazyInstance.getValue();
                break;
            case 1:
                obj = (AgreementConfig) AgreementConfig.lazyInstance.getValue();
                break;
            case 2:
                // Creates a new repository on every call. PrescriptionRepository.lazyInstance uses
                // this case, so calling it directly bypasses the shared instance.
                obj = new PrescriptionRepository();
                break;
            case 3:
                obj = new ClientHolder();
                break;
            case 4: {
                y_2 builder = new y_2();
                Intrinsics.checkNotNullParameter(TimeUnit.SECONDS, "unit");
                builder.s = u8.e_2.b();
                builder.t = u8.e_2.b();
                builder.u = u8.e_2.b();
                AppInterceptor firstInterceptor = new AppInterceptor(0);
                ArrayList interceptors = builder.c;
                interceptors.add(firstInterceptor);
                interceptors.add(new AppInterceptor(1));
                // Cases 4 and 6 to 9 return at once instead of going through obj.
                return new z_2(builder);
            }
            case 5:
                obj = new SavedStateHandlesVM();
                break;
            case 6: {
                InitializerViewModelFactoryBuilder factoryBuilder = new InitializerViewModelFactoryBuilder();
                CommonActionHandler initializer = new CommonActionHandler(15);
                // Registers CommonActionHandler(15) as the initializer for k1.b_2. The built
                // factory then creates that type from a SavedStateHandle taken from the creation
                // extras.
                factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(k1.b_2.class), initializer);
                return factoryBuilder.build();
            }
            case 7: {
                ClientHolder holder = (ClientHolder) ClientHolder.sharedClient.getValue();
                // Resolves the shared ClientHolder's authClient. The non-null check throws if the
                // lazy value is null.
                Object retrofit = holder.authClient.getValue();
                Intrinsics.checkNotNullExpressionValue(retrofit, "getValue(...)");
                // Retrofit.create returns a new proxy on each call, so callers that want one API
                // object must keep the result.
                return (PharmacistApi) ((Retrofit) retrofit).create(PharmacistApi.class);
            }
            case 8:
                return CommonBottomDialog.defaultCancelClick();
            case 9:
                return CommonBottomDialog.defaultConfirmClick();
            case 10:
                obj = new AuthRepository();
                break;
            case 11:
                // Cases 11, 13, 14 and 15 read shared lazy instances. Cases 13 and 15 are
                // identical, as are cases 1 and 14.
                obj = (AuthRepository) AuthRepository.lazyInstance.getValue();
                break;
            case 12:
                obj = new ConsultHolder();
                break;
            case 13:
                obj = (ConsultHolder) ConsultHolder.lazyInstance.getValue();
                break;
            case 14:
                obj = (AgreementConfig) AgreementConfig.lazyInstance.getValue();
                break;
            case 15:
                obj = (ConsultHolder) ConsultHolder.lazyInstance.getValue();
                break;
            default:
                obj = new AgreementConfig();
                break;
        }
        return obj;
    }
}
