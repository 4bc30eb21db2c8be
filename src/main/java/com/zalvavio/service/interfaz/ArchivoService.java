/*
 * Contract for storing a user's image from an ArchivoDto, reporting the outcome as a boolean.
 */
package com.zalvavio.service.interfaz;

import com.zalvavio.dto.ArchivoDto;

import org.springframework.stereotype.Service;

@Service
public interface ArchivoService {

    public boolean almacenarImagenUsuario(ArchivoDto archivo) throws  Exception;
}
