/*
 * Contract for listing accounts and for bulk-loading a list of migrated accounts, with the bulk
 * load reporting its outcome as a boolean.
 */
package com.zalvavio.service.interfaz;

import com.zalvavio.dto.CuentaDto;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface CuentaService {

    public List<CuentaDto> listaCuentas();
    public boolean cuentaMigracion(List<CuentaDto> cuentasFalabella) throws  Exception ;
}
