/*
 * Assembles the DataRepository that AppViewModelFactory hands to every ViewModel.
 */
package com.bravotec.preferred.app;

import com.bravotec.preferred.data.http.service.ApiService;
import com.bravotec.preferred.data.http.source.impl.HttpDataSourceImpl;
import com.bravotec.preferred.data.http.source.impl.LocalDataSourceImpl;
import com.bravotec.preferred.data.http.utils.RetrofitClient;
import com.bravotec.preferred.data.repository.DataRepository;

/**
 * ================================================
 * 提供 ViewModel 所需的 {@link DataRepository}
 *
 */
public class Injection {

  /**
   * Creates the ApiService implementation through RetrofitClient, wraps it with
   * HttpDataSourceImpl, and pairs that with LocalDataSourceImpl inside DataRepository.getInstance.
   */
  public static DataRepository provideDemoRepository() {
    return DataRepository.getInstance(HttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(ApiService.class)),LocalDataSourceImpl.getInstance());
  }

}
