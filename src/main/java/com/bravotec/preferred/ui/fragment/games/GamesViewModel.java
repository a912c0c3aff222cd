/*
 * Fetches one page of entries from the repository for a given url and publishes the list through
 * games. The request goes through the error and scheduler transformers and is tied to the view
 * model through doOnSubscribe. Both the result and the error handler end by setting games, so the
 * fragment's observer gets a value for each of them.
 */
package com.bravotec.preferred.ui.fragment.games;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bravotec.preferred.data.repository.DataRepository;
import com.bravotec.preferred.entity.GamesEntity;
import com.bravotec.preferred.mvvm.base.BaseViewModel;
import com.bravotec.preferred.mvvm.bus.event.SingleLiveEvent;
import com.bravotec.preferred.mvvm.http.ApiDisposableObserver;
import com.bravotec.preferred.mvvm.utils.KLog;
import com.bravotec.preferred.mvvm.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class GamesViewModel extends BaseViewModel<DataRepository> {

    public SingleLiveEvent<List<GamesEntity.GamesDateile>> games = new SingleLiveEvent<>();

    public GamesViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void getGames(String url) {
        model
                .getGames(url)
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GamesEntity>() {
                    @Override
                    public void onResult(GamesEntity gamesEntity) {
                        // A null entity or null list becomes an empty list, so observers receive a
                        // non-null value and see that nothing new came back.
                        if(gamesEntity != null && gamesEntity.getList() != null){
                            games.setValue(gamesEntity.getList());
                        }else {
                            games.setValue(new ArrayList<>());
                        }
                        KLog.e("==========");
                    }


                    @Override
                    public void onError(String message) {
                        // Errors also post an empty list, so the fragment's observer still runs
                        // and stops its load-more spinner.
                        games.setValue(new ArrayList<>());
                        KLog.e("==========",message);
                    }
                });
    }
}
